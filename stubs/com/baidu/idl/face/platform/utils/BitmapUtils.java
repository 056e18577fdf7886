// Stands in for BitmapUtils of the Baidu face liveness SDK (com.baidu.idl.face.platform), which is
// not served: loading a photo file and encoding a bitmap as base64 JPEG.
package com.baidu.idl.face.platform.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * The decoded file, or null when it is missing or not an image.
     */
    public static Bitmap loadBitmapFromFile(Context context, String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static String bitmapToJpegBase64(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
