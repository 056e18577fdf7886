// Stands in for RongIM (io.rong.imkit), the RongCloud IM kit, which is not served. There is no IM
// server here: connect answers with an error on the main looper; a chat opens the app's empty
// conversation screen.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
     * Opens the app's conversation screen as the kit does: a rong://<package>/conversation/private
     * address that the manifest's conversation activity takes. No message goes anywhere.
     */
    public void startPrivateChat(Context context, String targetUserId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetUserId)
                .appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
