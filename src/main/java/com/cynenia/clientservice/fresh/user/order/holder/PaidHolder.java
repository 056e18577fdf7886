/*
 * Order tab whose status code is "1". OrderHolder titles it 已付款 and offers a refund through the
 * confirm button.
 */
package com.cynenia.clientservice.fresh.user.order.holder;

import android.app.Activity;

import com.cynenia.library.app.baseui.LoadNetworkListener;

public class PaidHolder extends OrderHolder {

    public PaidHolder(Activity activity, LoadNetworkListener listener) {
        super(activity, listener);
    }

    @Override
    protected String getOrderStatus() {
        return "1";
    }
}
