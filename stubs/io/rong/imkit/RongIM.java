// Stands in for RongIM (io.rong.imkit), the RongCloud IM kit, which is not served. There is no IM
// server here: connect answers with an error on the main looper, and a chat cannot be opened.
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
import io.rong.imlib.RongIMClient;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void setServerInfo(String naviServer, String fileServer) {
    }

    public static void init(Context context) {
    }

    public static void registerMessageTemplate(RealTimeLocationMessageProvider provider) {
    }

    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(RongIMClient.ErrorCode.IM_SERVER_UNAVAILABLE);
            }
        });
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
    }

    public void disconnect() {
    }

    /**
     * Without an IM server there is no conversation to open, so nothing is started.
     */
    public void startPrivateChat(Context context, String targetUserId, String title) {
    }
}
