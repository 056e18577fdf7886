// Stands in for CodeUtils of the zxing capture library (com.uuzuche.lib_zxing), which is not
// served: the scan result callback, the fragment's custom layout and the torch switch.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

public class CodeUtils {

    static final String LAYOUT_ID = "layout_id";

    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /**
     * The capture fragment shows layoutId instead of its plain preview.
     */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /**
     * The torch belongs to the camera, which is a device not present here: nothing to switch.
     */
    public static void isLightEnable(boolean isLight) {
    }
}
