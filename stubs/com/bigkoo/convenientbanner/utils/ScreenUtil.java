// Stand-in for ConvenientBanner's (com.bigkoo.convenientbanner) screen size helper.
package com.bigkoo.convenientbanner.utils;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
