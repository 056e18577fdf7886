/*
 * Order tab whose status code is the empty string, which OrderHolder titles 全部 and sends as the
 * status to the order-list request.
 */
package com.cynenia.clientservice.fresh.user.order.holder;

import android.app.Activity;

import com.cynenia.library.app.baseui.LoadNetworkListener;

public class AllHolder extends OrderHolder {

    public AllHolder(Activity activity, LoadNetworkListener listener) {
        super(activity, listener);
    }

    @Override
    protected String getOrderStatus() {
        return "";
    }
}
