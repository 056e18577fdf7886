/*
 * Order tab whose status code is "5". OrderHolder titles it 已完成 and sends "5" as the status of
 * each list request.
 */
package com.cynenia.clientservice.fresh.user.order.holder;

import android.app.Activity;

import com.cynenia.library.app.baseui.LoadNetworkListener;

public class CompletedHolder extends OrderHolder {

    public CompletedHolder(Activity activity, LoadNetworkListener listener) {
        super(activity, listener);
    }

    @Override
    protected String getOrderStatus() {
        return "5";
    }
}
