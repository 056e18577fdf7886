/*
 * Order tab whose status code is "0". OrderHolder titles it 待付款 and opens payment from the confirm
 * button.
 */
package com.cynenia.clientservice.fresh.user.order.holder;

import android.app.Activity;

import com.cynenia.library.app.baseui.LoadNetworkListener;

public class WaitHolder extends OrderHolder {

    public WaitHolder(Activity activity, LoadNetworkListener listener) {
        super(activity, listener);
    }

    @Override
    protected String getOrderStatus() {
        return "0";
    }
}
