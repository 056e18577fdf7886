/*
 * Static helpers that ask for Android runtime permissions through the EasyPermission builder, plus
 * small checks used around those requests. Each request method chains with, a permission list, a
 * rationale text shown after a denial and a request code, then calls request. Codes are either the
 * fixed constants declared here (122 to 130, 155, 156) or supplied by the caller, so result
 * handling must match on whichever code was sent. The helpers at the end check the SDK level,
 * collect ungranted permissions and resolve an Activity, a support Fragment or a framework
 * Fragment to what those checks need.
 */
package com.cynenia.library.utils.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.cynenia.library.R;
import com.cynenia.library.app.BaseApp;
import com.cynenia.library.app.baseui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限的检测与回调 简化处理回调
 *
 */
public class PermissionUtils {
    //短信
    public final static int RC_SMS_PERM = 122;

    //相机
    public final static int RC_CAMERA_PERM = 123;
    //定位
    public final static int RC_LOCATION_PERM = 124;
    //联系人
    public final static int RC_CONTACTS_PERM = 125;
    //手机状态
    public final static int RC_PHONE_STATE_PERM = 126;
    //SD卡
    public final static int RC_SD_PERM_IMAGE = 127;
    //相机
    public final static int RC_CAMERA_RA_WRITE_PERM = 128;
    /**
     * Not passed by requestAudio, which takes its code from the caller, so this value is used only
     * when a caller passes it explicitly.
     */
    public final static int RC_AUDIO = 129;
    //文件
    public final static int RC_SD_PERM_FILE = 130;
    //电话权限
    public static final int RC_CALL_PERM = 155;
    //发送短信权限
    public static final int RC_SEND_SMS = 156;

    /**
     * A null activity is skipped silently, so no request is made and no callback arrives; the
     * rationale comes from the application-wide BaseApp.context rather than the activity.
     */
    public static void requestReadSms(Activity activity) {
        if (activity != null)
            EasyPermission
                    .with(activity)
                    .addRequestCode(RC_SMS_PERM)
                    .permissions(Manifest.permission.READ_SMS)
                    .rationale(BaseApp.context.getString(R.string.rationale_sms))/*如果权限被拒绝后的提示*/
                    .request();
    }

    /**
     * Shares the code 155 with the Fragment overload, so one result handler can serve both; the
     * rationale is a fixed literal, not a string resource.
     */
    public static void requestCall(Activity activity) {
        if (activity != null)
            EasyPermission
                    .with(activity)
                    .addRequestCode(RC_CALL_PERM)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .rationale("这个应用程序需要访问您的电话权限")
                    /*如果权限被拒绝后的提示*/
                    .request();
    }

    /**
     * Same request as the Activity overload, built on a support Fragment; a null fragment again
     * leads to no request at all.
     */
    public static void requestCall(Fragment fragment) {
        if (fragment != null)
            EasyPermission
                    .with(fragment)
                    .addRequestCode(RC_CALL_PERM)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .rationale("这个应用程序需要访问您的电话权限")
                    /*如果权限被拒绝后的提示*/
                    .request();
    }

    /**
     * Guards against null like the other SMS and call helpers, and uses code 156 so its result is
     * told apart from the READ_SMS request under 122.
     */
    public static void requestSendSms(Activity activity) {
        if (activity != null)
            EasyPermission
                    .with(activity)
                    .addRequestCode(RC_SEND_SMS)
                    .permissions(Manifest.permission.SEND_SMS)
                    .rationale("这个应用程序需要访问您发送短信权限")
                    /*如果权限被拒绝后的提示*/
                    .request();
    }


    /**
     * The request code comes from the argument, so the constant RC_CAMERA_RA_WRITE_PERM (128) is
     * used only if the caller passes it. Results for both permissions arrive under that single code.
     */
    public static void requestCamearReW(Activity activity, int requestCode) {
        // There is no null check here, so the activity goes straight to EasyPermission.with.
        EasyPermission
                .with(activity)
                .rationale(BaseApp.context.getString(R.string.rationale_camera_re_write))/*如果权限被拒绝后的提示*/
                .addRequestCode(requestCode)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request();
    }


    /**
     * Asks for microphone and storage together but reuses the camera-and-storage rationale string,
     * so the denial text shown is the same as requestCamearReW.
     */
    public static void requestAudio(Activity activity, int requestCode) {
        EasyPermission
                .with(activity)
                .rationale(BaseApp.context.getString(R.string.rationale_camera_re_write))/*如果权限被拒绝后的提示*/
                .addRequestCode(requestCode)
                .permissions(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request();
    }

    /**
     * The argument is the request code used for this camera request.
     */
    public static void requestCamear(Activity activity, int requestCode) {
        // Only CAMERA is asked for; unlike requestCamearReW, storage access is not requested.
        EasyPermission
                .with(activity)
                .rationale("这个应用程序需要访问您的相机。")/*如果权限被拒绝后的提示*/
                .addRequestCode(requestCode)
                .permissions(
                        Manifest.permission.CAMERA
                )
                .request();
    }

    /**
     * Five permissions share code 124, including storage and phone state; activity.getString is
     * called while building the chain, so a null activity throws NullPointerException before any
     * request is made.
     */
    public static void requestLocation(Activity activity) {
        EasyPermission
                .with(activity)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .rationale(activity.getString(R.string.rationale_location))/*如果权限被拒绝后的提示*/
                .addRequestCode(RC_LOCATION_PERM)
                .request();
    }

    /**
     * Fragment version of the same five-permission request; fragment.getString needs the fragment
     * attached to a context, as the rationale is read before request runs.
     */
    public static void requestLocation(Fragment fragment) {
        EasyPermission
                .with(fragment)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .rationale(fragment.getString(R.string.rationale_location))/*如果权限被拒绝后的提示*/
                .addRequestCode(RC_LOCATION_PERM)
                .request();
    }

    /**
     * No null check; the rationale comes from BaseApp.context, so only the with call depends on
     * the activity.
     */
    public static void requestReadContacts(Activity activity) {
        EasyPermission
                .with(activity)
                .permissions(Manifest.permission.READ_CONTACTS)
                .rationale(BaseApp.context.getString(R.string.rationale_contacts))/*如果权限被拒绝后的提示*/
                .addRequestCode(RC_CONTACTS_PERM)
                .request();
    }

    /**
     * Asks only for READ_PHONE_STATE under code 126, although requestLocation also includes that
     * permission under its own code.
     */
    public static void requestPhoneState(Activity activity) {
        EasyPermission
                .with(activity)
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .rationale(BaseApp.context.getString(R.string.rationale_phone_state))/*如果权限被拒绝后的提示*/
                .addRequestCode(RC_PHONE_STATE_PERM)
                .request();
    }

    /**
     * The caller picks the request code; the RC_SD_PERM_IMAGE constant is not used here.
     */
    public static void readAndWrite(Activity activity, int requestCode) {
        // The rationale is read through activity.getApplicationContext, so the activity must be
        // non-null at call time.
        EasyPermission
                .with(activity)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale(activity.getApplicationContext().getString(R.string.rationale_read_write_isd))/*如果权限被拒绝后的提示*/
                .addRequestCode(requestCode)
                .request();
    }


    /**
     * Takes the project BaseFragment rather than any Fragment, and reads the rationale from
     * BaseApp.context, so it does not depend on the fragment being attached for that text.
     */
    public static void readAndWrite(BaseFragment fragment, int requestCode) {
        EasyPermission
                .with(fragment)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale(BaseApp.context.getString(R.string.rationale_read_write_isd))/*如果权限被拒绝后的提示*/
                .addRequestCode(requestCode)
                .request();
    }

    /**
     * Storage plus RECORD_AUDIO under one caller-chosen code, with its own rationale string
     * distinct from the read-and-write one.
     */
    public static void readAndWriteAndRecord(Activity activity, int requestCode) {
        EasyPermission
                .with(activity)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .rationale(activity.getApplicationContext().getString(R.string.rationale_read_write_record_isd))/*如果权限被拒绝后的提示*/
                .addRequestCode(requestCode)
                .request();
    }


    /**
     * 版本判断。当手机系统不小于 23 时，才有必要去判断权限是否获取
     *
     * @return 当前系统不小于23时 true
     */
    public static boolean isOverMarshmallow() {
        // For example an API 22 device returns false, so callers can treat permissions as granted
        // at install time and skip runtime checks.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> findDeniedPermissions(Activity activity, String... permission) {
        // The returned list keeps the order of the arguments and repeats duplicates; with no
        // arguments it is empty.
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permission) {
            // checkSelfPermission exists only from API 23; the TargetApi annotation silences lint
            // but adds no check, so callers must gate with isOverMarshmallow first. Example:
            // CAMERA granted and READ_CONTACTS not yields [READ_CONTACTS].
            if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean shouldShowRequestPermissionRationale(Object object, String permission) {
        // The support and framework Fragment classes are unrelated types, so each needs its own
        // branch; any other object, including null, returns false.
        if (object instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale(((Activity) object), permission);
        } else if (object instanceof Fragment) {
            return ((Fragment) object).shouldShowRequestPermissionRationale(permission);
        } else if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).shouldShowRequestPermissionRationale(permission);
        } else {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Activity getActivity(Object object) {
        // Returns null for any other type; a fragment that is not attached can also yield a null
        // activity, so callers must handle null.
        if (object instanceof Activity) {
            return ((Activity) object);
        } else if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        } else if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).getActivity();
        }
        return null;
    }

    public static boolean isEmpty(List list) {
        // Treats null and an empty list alike, such as the empty result of findDeniedPermissions
        // when everything is granted.
        return list == null || list.isEmpty();
    }
}
