/*
 * Forwards to android.util.Log at error or debug level. A null or empty tag becomes the default
 * TAG, and a null message is logged as the text null.
 */
package com.cynenia.library.utils;

import android.util.Log;

/**
 * 日志输出，空 tag 时用 "MyLog"
 */
public class MyLog {

    private static final String TAG = "MyLog";

    public static void e(String tag, String msg) {
        Log.e(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, String.valueOf(msg));
    }
}
