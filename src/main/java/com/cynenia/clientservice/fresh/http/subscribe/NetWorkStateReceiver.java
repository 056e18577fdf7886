/*
 * Broadcast receiver that refreshes NetWorkUtil's cached network type on every broadcast it
 * receives, so later requests report current state.
 */
package com.cynenia.clientservice.fresh.http.subscribe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetWorkUtil.getInstance().initNetworkType(context);
    }
}
