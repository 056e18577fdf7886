package com.cynenia.clientservice.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toasts with the application context given once to init, so callers need no Context.
 */
public class ToastHelper {
    private static ToastHelper instance;

    private Context context;
    private Toast toast;

    public static synchronized ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A short toast with msg; the previous toast is replaced instead of queued. */
    public void _toast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
