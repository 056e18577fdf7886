/*
 * Reads the context's display metrics to give the screen width in pixels and to turn dp into px,
 * rounding to nearest: 3dp at density 1.5 gives 4.5 + 0.5, so 5.
 */
package com.cynenia.library.utils.network.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
