// Stands in for DensityUtils of the Baidu face liveness SDK (com.baidu.idl.face.platform), which is
// not served: dp to pixels.
package com.baidu.idl.face.platform.utils;

import android.content.Context;

public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
