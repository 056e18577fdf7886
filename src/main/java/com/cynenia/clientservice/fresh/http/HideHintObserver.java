/*
 * Observer with no loading view, no success handling and no toast; a 401 still triggers login.
 */
package com.cynenia.clientservice.fresh.http;

import android.app.Activity;

public class HideHintObserver<T> extends BaseObserver<T> {
    public HideHintObserver(Activity mContext) {
        super(mContext, null);
    }

    @Override
    protected void onHandleSuccess(T t) {

    }

    @Override
    protected void onHandleErrorHint(String msg) {

    }
}
