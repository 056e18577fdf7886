package com.cynenia.clientservice.utils.chooseheadimg;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission checks before picking a head image. Each check answers whether all the permissions
 * are granted; when some are not, it asks for them with the given request code, and the answer
 * comes back to the activity's onRequestPermissionsResult.
 */
public class PermissionUtils {

    /**
     * The check made when the screen starts.
     */
    public static boolean checkPermissionFirst(Activity activity, int requestCode, String[] permissions) {
        return checkAndRequest(activity, requestCode, permissions);
    }

    /**
     * The check made before choosing a picture.
     */
    public static boolean checkPermissionSecond(Activity activity, int requestCode, String[] permissions) {
        return checkAndRequest(activity, requestCode, permissions);
    }

    private static boolean checkAndRequest(Activity activity, int requestCode, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), requestCode);
        return false;
    }
}
