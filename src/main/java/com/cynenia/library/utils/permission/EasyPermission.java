/*
 * Requests Android runtime permissions for an Activity or support Fragment through a chained
 * builder. with() stores the screen, the setters fill in the request code, permissions and
 * rationale, and request() either reports an immediate grant or asks the system, sometimes after
 * an explanation dialog. The screen has to pass the system's answer on to the static
 * onRequestPermissionsResult, which splits it into granted and denied lists for the
 * PermissionCallback that the screen implements. checkDeniedPermissionsNeverAskAgain takes such a
 * denied list and can send the user to the app's settings page.
 */
package com.cynenia.library.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限：with(界面).addRequestCode().permissions().rationale().request() 申请，
 * 结果经 onRequestPermissionsResult 回调到实现了 PermissionCallback 的界面。
 * 已全部授予时直接回调 onPermissionGranted。
 */
public class EasyPermission {

    /**
     * The Activity or Fragment given to with(). It makes the request and, if it implements
     * PermissionCallback, it also receives the results.
     */
    private Object object;
    /**
     * Sent to the system and returned in every callback, so the screen can tell its requests
     * apart. It stays 0 unless addRequestCode is called.
     */
    private int requestCode;
    private String[] permissions;
    /**
     * Text of the explanation dialog. When it is null, no dialog is shown.
     */
    private String rationale;

    private EasyPermission(Object object) {
        this.object = object;
    }

    public static EasyPermission with(Activity activity) {
        return new EasyPermission(activity);
    }

    public static EasyPermission with(Fragment fragment) {
        return new EasyPermission(fragment);
    }

    public EasyPermission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public EasyPermission rationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    /**
     * permissions() must be called first. A full grant is reported synchronously here, while any
     * other outcome arrives later through onRequestPermissionsResult.
     */
    public void request() {
        final Activity activity = PermissionUtils.getActivity(object);
        // When everything is already granted, no system request is made and the grant list is the
        // whole requested set, e.g. [CAMERA, RECORD_AUDIO].
        if (hasPermissions(activity, permissions)) {
            if (object instanceof PermissionCallback) {
                ((PermissionCallback) object).onPermissionGranted(requestCode, Arrays.asList(permissions));
            }
            return;
        }
        // This is true if the system wants an explanation for at least one permission, as it does
        // after an earlier plain denial.
        boolean showRationale = false;
        for (String permission : permissions) {
            showRationale = showRationale || PermissionUtils.shouldShowRequestPermissionRationale(object, permission);
        }
        // Both buttons close the dialog, but only OK goes on to the system request, so Cancel
        // leads to no callback at all.
        if (showRationale && rationale != null) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            executePermissionsRequest();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            executePermissionsRequest();
        }
    }

    /**
     * A Fragment makes the request itself, so the result comes back to that Fragment's
     * onRequestPermissionsResult. Any other object is cast to Activity.
     */
    private void executePermissionsRequest() {
        if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) object, permissions, requestCode);
        }
    }

    /**
     * Checks the permissions in order and stops at the first one not granted. An empty list counts
     * as granted.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 在界面的 onRequestPermissionsResult 里调用，把结果分成授予/拒绝两组回调
     */
    public static void onRequestPermissionsResult(Object object, int requestCode, String[] permissions, int[] grantResults) {
        // Pairs permissions[i] with grantResults[i]. For example, [CAMERA, CALL_PHONE] with
        // [GRANTED, DENIED] gives granted [CAMERA] and denied [CALL_PHONE].
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!(object instanceof PermissionCallback)) {
            return;
        }
        PermissionCallback callback = (PermissionCallback) object;
        // A grant is reported only when nothing was denied, so in the mixed example above only
        // onPermissionDenied fires. Empty arrays, as after a cancelled request, fire neither
        // callback.
        if (!granted.isEmpty() && denied.isEmpty()) {
            callback.onPermissionGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callback.onPermissionDenied(requestCode, denied);
        }
    }

    /**
     * 拒绝且选了“不再询问”的权限，弹框引导去设置页打开。有这样的权限时返回 true
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(Object object, String rationale, int positiveButton,
                                                              int negativeButton, DialogInterface.OnClickListener negativeListener,
                                                              List<String> deniedPerms) {
        // Stops at the first denied permission for which the system no longer offers a rationale,
        // which after a denial means the user chose not to be asked again. That single dialog
        // covers all such permissions, and the method returns true.
        final Activity activity = PermissionUtils.getActivity(object);
        for (String perm : deniedPerms) {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(object, perm)) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's details page in system settings, where the user
                                // can turn the permission on by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                            }
                        })
                        .setNegativeButton(negativeButton, negativeListener)
                        .show();
                return true;
            }
        }
        return false;
    }

    /**
     * Implemented by the Activity or Fragment passed to with(). Both callbacks receive the request
     * code and the permissions they concern.
     */
    public interface PermissionCallback {

        void onPermissionGranted(int requestCode, List<String> perms);

        void onPermissionDenied(int requestCode, List<String> perms);
    }
}
