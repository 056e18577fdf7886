/*
 * Static helpers shared by the client's screens: Glide image loading with default images and crop
 * or corner transforms, money, time and count formatting, phone-number checking,
 * runtime-permission checks, login save and clear, an update check that downloads, verifies and
 * installs a new package, and many small methods that build or start the screens' Intents. Saving
 * a login writes the member into ConfigUtil and SPUtils, copies the session id, re-initialises
 * FreshHttpUtils and only then opens the home screen. startFeatureActivity and
 * startBroadcastDetails turn a server item into a screen: a non-empty URL always wins and opens
 * the web screen, otherwise the item's type code picks the screen. The only state held here is the
 * constant Glide option sets and fixed strings and codes.
 */
package com.cynenia.clientservice.fresh.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.app.CrashHandler;
import com.cynenia.clientservice.fresh.activ.FreshActivAvtiviy;
import com.cynenia.clientservice.fresh.activ.FreshActivDetailActivity;
import com.cynenia.clientservice.fresh.activ.FreshSignUpNumListActivity;
import com.cynenia.clientservice.fresh.activ.bean.ActivDetailInfo;
import com.cynenia.clientservice.fresh.classroom.FreshClassRoomDetailsActivity;
import com.cynenia.clientservice.fresh.classroom.FreshClassRoomEvaluationActivity;
import com.cynenia.clientservice.fresh.classroom.FreshClassRoomListActivity;
import com.cynenia.clientservice.fresh.classroom.FreshClassRoomScoreActivity;
import com.cynenia.clientservice.fresh.friend.social.entity.ImgEntity;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;
import com.cynenia.clientservice.fresh.home.FreshQrCodeActivity;
import com.cynenia.clientservice.fresh.home.bean.BannerBean;
import com.cynenia.clientservice.fresh.home.bean.UpdateBean;
import com.cynenia.clientservice.fresh.home.search.FreshSearchActivity;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.subscribe.NetWorkUtil;
import com.cynenia.clientservice.fresh.login.FreshGuideActivity;
import com.cynenia.clientservice.fresh.login.FreshLoginActivity;
import com.cynenia.clientservice.fresh.login.FreshSmsCodeActivity;
import com.cynenia.clientservice.fresh.login.bean.AdBean;
import com.cynenia.clientservice.fresh.login.bean.EncryptionBean;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.fresh.service.FreshServiceActivity;
import com.cynenia.clientservice.fresh.service.ServiceEntity;
import com.cynenia.clientservice.fresh.service.access.FreshAccessControlActivity;
import com.cynenia.clientservice.fresh.service.car.FreshCarManageActivity;
import com.cynenia.clientservice.fresh.service.car.FreshCarPaymentActivity;
import com.cynenia.clientservice.fresh.service.corporateservices.FreshServiceDetailsActivity;
import com.cynenia.clientservice.fresh.service.corporateservices.FreshServiceListActivity;
import com.cynenia.clientservice.fresh.service.enterprise.FreshCorporateSquareActivity;
import com.cynenia.clientservice.fresh.service.enterprise.FreshEnterpriseDetailsActivity;
import com.cynenia.clientservice.fresh.service.news.NewsHomeActivity;
import com.cynenia.clientservice.fresh.service.recruitment.FreshPostRecruitmentActivity;
import com.cynenia.clientservice.fresh.service.recruitment.FreshRecruitmentActivity;
import com.cynenia.clientservice.fresh.service.reservation.FreshReservationDetailsActivity;
import com.cynenia.clientservice.fresh.service.reservation.FreshReservationListActivity;
import com.cynenia.clientservice.fresh.service.visitor.FreshVisitorInviteActivity;
import com.cynenia.clientservice.fresh.service.visitor.FreshVisitorListActivity;
import com.cynenia.clientservice.fresh.service.visitor.FreshVisitorUserActivity;
import com.cynenia.clientservice.fresh.service.visitor.bean.VisitorUsersDetails;
import com.cynenia.clientservice.fresh.user.card.FreshCardListActivity;
import com.cynenia.clientservice.fresh.user.fan.FreshFanInfoActivity;
import com.cynenia.clientservice.fresh.user.fan.FreshFanListActivity;
import com.cynenia.clientservice.fresh.user.integral.FreshIntegralActivity;
import com.cynenia.clientservice.fresh.user.message.FreshMessageListActivity;
import com.cynenia.clientservice.fresh.user.moving.FreshCreateDynamicActivity;
import com.cynenia.clientservice.fresh.user.moving.FreshDynamicDetailsActivity;
import com.cynenia.clientservice.fresh.user.moving.FreshDynamicTypeActivity;
import com.cynenia.clientservice.fresh.user.myactiv.FreshMyActivActivity;
import com.cynenia.clientservice.fresh.user.myenterprise.FreshMyEnterpriseActivity;
import com.cynenia.clientservice.fresh.user.myrefund.MyRefundActivity;
import com.cynenia.clientservice.fresh.user.order.FreshConfirmOrderActivity;
import com.cynenia.clientservice.fresh.user.order.FreshOrderActivity;
import com.cynenia.clientservice.fresh.user.order.FreshOrderDetailsActivity;
import com.cynenia.clientservice.fresh.user.order.FreshRefundActivity;
import com.cynenia.clientservice.fresh.user.order.FreshRefundDetailsActivity;
import com.cynenia.clientservice.fresh.user.order.bean.OrderBookingVenueBean;
import com.cynenia.clientservice.fresh.user.order.bean.OrderInfoBean;
import com.cynenia.clientservice.fresh.user.pay.FreshPayActivity;
import com.cynenia.clientservice.fresh.user.pay.FreshPaySuccessActivity;
import com.cynenia.clientservice.fresh.user.setting.FreshAboutActivity;
import com.cynenia.clientservice.fresh.user.setting.FreshFeedbackActivity;
import com.cynenia.clientservice.fresh.user.setting.FreshInfoActivity;
import com.cynenia.clientservice.fresh.user.setting.FreshPhoneKeyActivity;
import com.cynenia.clientservice.fresh.user.setting.FreshSafetyActivity;
import com.cynenia.clientservice.fresh.user.setting.FreshSettingActivity;
import com.cynenia.clientservice.fresh.user.setting.bean.IdentityBean;
import com.cynenia.clientservice.fresh.user.setting.identity.FreshAuthenticationActivity;
import com.cynenia.clientservice.fresh.user.setting.identity.FreshIDCardCollectionActivity;
import com.cynenia.clientservice.fresh.user.setting.identity.FreshIDCardInformationActivity;
import com.cynenia.clientservice.fresh.user.setting.location.FreshAddLocationActivity;
import com.cynenia.clientservice.fresh.user.setting.location.FreshLocationListActivity;
import com.cynenia.clientservice.fresh.user.setting.location.bean.NationalAddress;
import com.cynenia.clientservice.fresh.user.vip.FreshVipCenterActivity;
import com.cynenia.clientservice.fresh.user.wallet.FreshWalletActivity;
import com.cynenia.clientservice.fresh.user.wallet.FreshWalletListActivity;
import com.cynenia.clientservice.fresh.user.warranty.FreshWarrantyActivity;
import com.cynenia.clientservice.fresh.user.warranty.FreshWarrantyListActivity;
import com.cynenia.clientservice.utils.Utils;
import com.cynenia.clientservice.view.DownAlertView;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.ServerConfig;
import com.cynenia.library.utils.permission.EasyPermission;
import com.othershe.dutil.DUtil;
import com.othershe.dutil.callback.DownloadCallback;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Every member is static and the class keeps no mutable fields, so any method can be called from
 * anywhere without setup; the screen starters need a Context that can launch activities, normally
 * an Activity.
 */
public class FreshUtils {

    /**
     * Default options for general pictures: Glide shows the fallback image when the model is null
     * and the error image when the load fails, and dontAnimate turns off the fade-in so the
     * picture appears at once.
     */
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .fallback(R.mipmap.fresh_news_def_icon)
            .error(R.mipmap.fresh_news_def_icon).dontAnimate();

    /**
     * Same shape as REQUEST_OPTIONS but with the home-page background image as both the null and
     * the failure image.
     */
    private static final RequestOptions REQUEST_OPTIONS_HOMEPAGE = new RequestOptions()
            .fallback(R.mipmap.icon_bg)
            .error(R.mipmap.icon_bg).dontAnimate();

    /**
     * Option set whose null and failure image is the default avatar.
     */
    private static final RequestOptions REQUEST_OPTIONS_AVATAR = new RequestOptions()
            .fallback(R.mipmap.fresh_def_avatar_icon)
            .error(R.mipmap.fresh_def_avatar_icon).dontAnimate();

    /**
     * Two decimal places; for example "12.5" becomes "12.50" and "3" becomes "3.00".
     */
    private static final String FORMAT_MONEY = "%.2f";

    /**
     * Request code handed to EasyPermissions when the update download needs storage access; the
     * Activity's permission result arrives under this code.
     */
    private static final int RC_UPDATE_STORAGE = 1001;

    /**
     * Currency sign for display; formatMoney does not add it, so callers prepend it themselves.
     */
    public static final String MONEY_SYMBOL = "¥";

    /**
     * A null uri shows the fallback image and a failed download the error image, both from
     * REQUEST_OPTIONS.
     */
    public static void loadImgNoAnimate(ImageView target, String uri) {
        Glide.with(target)
                .load(uri)
                .apply(REQUEST_OPTIONS)
                .into(target);
    }

    public static void loadHomepageBg(ImageView target, String uri) {
        Glide.with(target)
                .load(uri)
                .apply(REQUEST_OPTIONS_HOMEPAGE)
                .into(target);
    }

    /**
     * Same options as the String overload, for a local file.
     */
    public static void loadImgNoAnimate(ImageView target, File file) {
        Glide.with(target)
                .load(file)
                .apply(REQUEST_OPTIONS)
                .into(target);
    }

    /**
     * The resource is resolved to a Drawable before Glide is called, so an id that does not exist
     * throws Resources.NotFoundException here instead of showing the error image.
     */
    public static void loadImgNoAnimate(ImageView target, @DrawableRes @Nullable @RawRes int id) {
        Glide.with(target)
                .load(target.getResources().getDrawable(id))
                .apply(REQUEST_OPTIONS)
                .into(target);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case shows the default avatar,
     * cropped to a circle like a real picture.
     */
    public static void loadCircleImg(ImageView target, String uri) {
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(target)
                .load(uri)
                .apply(RequestOptions.circleCropTransform())
                .into(target);
        } else {
            Glide.with(target)
                    .load(R.mipmap.fresh_def_avatar_icon)
                    .apply(RequestOptions.circleCropTransform())
                    .into(target);
        }
    }

    /**
     * Circle crop for a local resource; as in the other resource overloads, the drawable is looked
     * up before Glide runs.
     */
    public static void loadCircleImg(ImageView target, @DrawableRes @Nullable @RawRes int id) {
        Glide.with(target)
                .load(target.getResources().getDrawable(id))
                .apply(RequestOptions.circleCropTransform())
                .into(target);
    }

    /**
     * Uses a radius of 8, which goes through getRoundedCorners like any explicit radius.
     */
    public static void loadRoundedImg(ImageView target, @DrawableRes @Nullable @RawRes int id) {
        loadRoundedImg(target, id, 8);
    }

    /**
     * @param radius 圆角半径 %
     */
    public static void loadRoundedImg(ImageView target, @DrawableRes @Nullable @RawRes int id, int radius) {
        // The radius is converted by getRoundedCorners before RoundedCorners is built; this
        // resource version applies only the corner transform, with no FitCenter step.
        RoundedCorners roundedCorners = new RoundedCorners(getRoundedCorners(radius));
        Glide.with(target)
                .load(target.getResources().getDrawable(id))
                .apply(RequestOptions.bitmapTransform(roundedCorners)
                .fallback(R.mipmap.fresh_news_def_icon)
                .error(R.mipmap.fresh_news_def_icon))
                .into(target);
    }

    /**
     * Uses a radius of 8, the same default as the resource overload.
     */
    public static void loadRoundedImg(ImageView target, String uri) {
        loadRoundedImg(target, uri,8);
    }

    public static void loadRoundedImg(ImageView target, String uri, int radius) {
        RoundedCorners roundedCorners = new RoundedCorners(getRoundedCorners(radius));
        // MultiTransformation runs its steps in order: FitCenter first scales the picture to fit,
        // then RoundedCorners rounds the corners of that fitted bitmap; reversing them would round
        // the original size and scale the corners with it.
        Glide.with(target)
                .load(uri)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new FitCenter(), roundedCorners))
                .fallback(R.mipmap.fresh_news_def_icon)
                .error(R.mipmap.fresh_news_def_icon))
                .into(target);
    }

    /**
     * 圆角半径 %
     */
    @NonNull
    private static int getRoundedCorners(int radius) {
        // The given radius is passed through AutoUtils.getPercentWidthSize, so the caller's value
        // is not used as a raw pixel count.
        return AutoUtils.getPercentWidthSize(radius);
    }

    /**
     * 格式 化 money
     */
    public static String formatMoney(String unFormatStr) {
        // String.format uses the default locale, so the decimal mark follows the device setting; a
        // null or non-numeric string makes Double.valueOf throw instead of returning a value.
        return String.format(FORMAT_MONEY, Double.valueOf(unFormatStr));
    }

    public static String getFormatTime(String format, Long ms) {
        // A new formatter is created on each call, so no SimpleDateFormat instance is shared
        // between threads; Locale.CHINA fixes month and weekday names regardless of the device
        // language.
        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.CHINA);
        // The Long is unboxed here, so a null ms throws NullPointerException.
        return sf.format(new Date(ms));
    }

    /**
     * 检查是否拥有许可
     *
     * @param rationale  权限说明
     * @param perms      权限列表
     */
    public static void checkPermissions(Activity activity, int requestCode, String rationale, EasyPermissions.PermissionCallbacks callbacks, @NonNull String... perms) {
        // The null-free copy of perms is what the granted callback receives.
        List<String> list = new ArrayList<String>();

        for (int i = 0; i < perms.length; i++) {
            if (perms[i] != null) {
                list.add(perms[i]);
            }
        }
        // When every permission is already held, the callback runs at once on this thread, with
        // the same request code a real request would use.
        if (EasyPermissions.hasPermissions(activity, perms)) {
            callbacks.onPermissionsGranted(requestCode, list);
        } else {
            // Otherwise the system dialog is shown, with the rationale text if needed; the answer
            // comes back later through the Activity's permission-result handling, not from this
            // method.
            EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
        }
    }

    /**
     * 验证手机格式
     */
    public static boolean checkPhone(String phone) {
        // The length test runs first, so any string that is not exactly 11 characters is rejected
        // without the pattern; a null phone throws.
        if (phone.length() != 11) {
            return false;
        } else {
            // The first three digits must be one of the listed prefixes and the other eight any
            // digits; for example 13812345678 matches through 13[0-9], 16612345678 through 166,
            // while 15412345678 fails because 15[0-35-9] leaves out 4.
            Pattern p = Pattern
                    .compile("^((13[0-9])|(15[0-35-9])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$");
            Matcher m = p.matcher(phone);
            return m.matches();
        }
    }

    /**
     * app安装
     */
    public static void installApk(Context context, Uri uri) {
        // The Uri is used as given, with no read-grant flag, so it must already be readable by the
        // package installer.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * app安装
     */
    public static void installApk(Context context,File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        if (Build.VERSION.SDK_INT >= 24) {
            // The authority string must match the provider declared for this app, or getUriForFile
            // throws IllegalArgumentException; the file must also lie in a path that provider
            // exposes.
            uri = FileProvider.getUriForFile(context, "com.cynenia.clientservice.fileprovider", file);

            //赋予临时操作权限，操作完自动关闭
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            // Below API 24 the plain file Uri is accepted by the installer.
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 保存登录上次信息
     */
    public static void onSaveLoginInfo(Activity activity, LoginBean loginBean) {
        // The user id, type and phone are stored one by one before the whole bean is stored.
        ConfigUtil.getInstance().setUserId(loginBean.getId());
        ConfigUtil.getInstance().setUserType(loginBean.getMemberType());
        ConfigUtil.getInstance().setPhone(loginBean.getTel());
        ConfigUtil.getInstance().setLoginBean(loginBean);
        // the old screens read the member and the session from SPUtils
        SPUtils.getInstance(activity).putUserInfo(loginBean.getMemberType(), loginBean.getWalletStatus(), loginBean.getUsername(), loginBean.getId(), loginBean.getCompanyName(), loginBean.getEmployeeId(), loginBean.getLoginUser(), loginBean.getHeadPortrait(), loginBean.getCompanyAddress(), loginBean.getTel());
        // The session id is read back from ConfigUtil here, so it must have been stored there
        // before this method runs.
        SPUtils.put("jsessionid", ConfigUtil.getInstance().getJsessionid());
        // Runs after both stores hold the new login, so the HTTP client is rebuilt with this
        // user's data.
        FreshHttpUtils.getInstance().reInit();
        // The home screen is started, but the calling Activity is not finished here.
        activity.startActivity(getHome(activity));
    }

    /**
     * 清除登录信息
     */
    public static void onCleanLoginInfo(Context context) {
        // The crash handler's exit step runs before the user data is cleared and before the login
        // screen opens.
        CrashHandler.getInstance().onExit();
        // Only ConfigUtil's user data is cleared by this method; the SPUtils entries written in
        // onSaveLoginInfo are left as they are.
        ConfigUtil.getInstance().cleanUserBean();

        startLoginActivity(context);
    }

    public static void onCheckVersion(Context context, UpdateBean updateBean) {
        // Without version data nothing happens and no dialog is shown.
        if (updateBean.getVersion() != null) {
            // The server version code arrives as a string and is parsed with Integer.valueOf, so a
            // non-numeric value throws; for example a server code of "12" against an installed 11
            // opens the dialog, while 11 or less does nothing.
            if (Integer.valueOf(updateBean.getVersion().getVuCode()) > Utils.getVersionCode(context)) {
                String url = updateBean.getVersion().getUrl();
                // The dialog is shown before its text views are filled, so the description and
                // version label appear once it is already visible.
                DownAlertView downAlertView = new DownAlertView(context, "版本更新", "取消", "下载");
                downAlertView.show();
                if (updateBean.getVersion().getDescribes() != null) {
                    // The description is read as HTML, so tags in it are rendered, not shown as
                    // text.
                    downAlertView.updataContent.setText(Html.fromHtml(updateBean.getVersion().getDescribes()));
                }
                downAlertView.tvversions.setText("更新版本：" + updateBean.getVersion().getVersions());
                // The left button only closes the dialog; the right button checks storage
                // permission and downloads.
                downAlertView.setClicklistener(new DownAlertView.ClickListenerInterface() {
                    @Override
                    public void doLeft() {
                        downAlertView.dismiss();
                    }

                    @Override
                    public void doRight() {
                        // Only write access to external storage is checked, because the package is
                        // saved outside the app's private folders.
                        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        if (EasyPermission.hasPermissions(context, perms)) {
                            // The file is saved under a DUtil folder at the external storage root
                            // with a fixed name, so each update download targets the same path.
                            DUtil.init(context).url(url).path(Environment.getExternalStorageDirectory() + "/DUtil/").name("motianyihao.apk").childTaskCount(3).build()
                                    .start(new DownloadCallback() {
                                               @Override
                                               public void onStart(long curr, long total, float progress) {
                                                   downAlertView.filename.setText("下载中");
                                                   // The float progress is cut, not rounded, to an int:
                                                   // 42.9 shows as 42.
                                                   downAlertView.progressBar.setProgress((int) progress);
                                                   downAlertView.downspeed.setText(Utils.formatSize(curr) + "/" + Utils.formatSize(total));
                                               }

                                               @Override
                                               public void onProgress(long curr, long total, float progress) {
                                                   downAlertView.filename.setText("下载中");
                                                   downAlertView.progressBar.setProgress((int) progress);
                                                   downAlertView.downspeed.setText(Utils.formatSize(curr) + "/" + Utils.formatSize(total));
                                               }

                                               @Override
                                               public void onPause() {
                                                   downAlertView.filename.setText("暂停");
                                               }

                                               @Override
                                               public void onCancel() {
                                                   downAlertView.filename.setText("已取消");
                                               }

                                               @Override
                                               public void onFinish(File file) {
                                                   // The downloaded package is installed only when
                                                   // isSignedLikeInstalledApp accepts it.
                                                   if (!isSignedLikeInstalledApp(context, file)) {
                                                       // The rejected file is deleted so it does not stay
                                                       // at the download path, and the dialog stays open
                                                       // with the failure text.
                                                       file.delete();
                                                       downAlertView.filename.setText("安装包校验失败");
                                                       return;
                                                   }
                                                   // On success the dialog is closed before the
                                                   // installer is started with the file.
                                                   downAlertView.filename.setText("已完成");
                                                   downAlertView.dismiss();
                                                   FreshUtils.installApk(context,file);
                                               }

                                               @Override
                                               public void onWait() {
                                               }

                                               @Override
                                               public void onError(String str) {
                                                   // Every download error shows the same timeout text,
                                                   // whatever the error string says.
                                                   downAlertView.filename.setText("网络超时");
                                               }
                                           }
                                    );
                        } else if (context instanceof Activity) {
                            // With a non-Activity Context and no permission, nothing happens; with
                            // an Activity, the request result comes back under RC_UPDATE_STORAGE
                            // and the user must tap download again.
                            EasyPermissions.requestPermissions((Activity) context, "下载更新需要存储权限", RC_UPDATE_STORAGE, perms);
                        }
                    }

                });
            }
        }
    }

    private static boolean isSignedLikeInstalledApp(Context context, File file) {
        // A null path or one that is not a regular file is rejected before the package manager is
        // asked.
        if (file == null || !file.isFile()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // GET_SIGNATURES makes the parsed archive carry its signing certificates.
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // An archive that cannot be parsed, has no signatures, or declares a different package
            // name than this app is rejected.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            // This app's own installed signatures, read from the package manager, are the
            // reference.
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so both must have the same
            // number of signatures, equal at each position.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Double类型格式化数据
     */
    public static String formatDouble(double number, int num) {
        // getNumberInstance uses the default locale, so grouping and decimal marks follow the
        // device; for example 1234.5 with 0 digits gives "1,235" in an English locale.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(num);
        // UP rounds away from zero at the last kept digit: 3.141 with 2 digits gives "3.15" and
        // -3.141 gives "-3.15"; trailing zeros are dropped, so 2.0 gives "2".
        format.setRoundingMode(RoundingMode.UP);
        return format.format(number);

    }

    public static String formatNumber(int number) {
        // Integer division gives the count of whole ten-thousands; any number below 10000,
        // including zero and every negative value, takes the plain branch.
        int unit = number / 10000;
        if (unit >= 1) {
            int dec = number - unit * 10000;
            // Adding 500 before dividing by 1000 rounds the remainder to the nearest thousand,
            // halves up: 12345 gives remainder 2345, (2845)/1000 = 2, so "1.2万"; 15000 gives
            // "1.5万"; 19600 gives (10100)/1000 = 10.
            int tenths = (dec + 500) / 1000;
            // rounding up to a whole unit carries over
            if (tenths == 10) {
                unit++;
                tenths = 0;
            }
            // Exactly one digit always follows the point, so 20000 gives "2.0万".
            return unit + "." + tenths + "万";
        } else {
            return String.valueOf(number);
        }
    }

    public static List<ImgEntity> getImgData(List<String> list) {
        // A null list throws at size(); an empty one gives an empty result.
        List<ImgEntity> imgFiles = new ArrayList<>();
        // One or two pictures use the one-line layout and three or more the multi-line layout, the
        // same choice for every entry in the list.
        int spanCount = list.size() > 2 ? 3 : list.size();
        if (list.size() > 0) {
            for (String s : list) {
                ImgEntity entity = new ImgEntity(spanCount == 3 ? ImgEntity.MORE_LINE : ImgEntity.ONE_LINE);
                entity.setImg(s);
                imgFiles.add(entity);
            }
        }
        return imgFiles;
    }

    public static void loadMore(List data, BaseQuickAdapter adapter, int pageSize) {
        // The page is added before the end check, so even a short last page is shown.
        adapter.addData(data);
        // A full page means more may follow, so loading stays enabled; with pageSize 10, a page of
        // 7 items or a null page ends loading.
        if (data != null && data.size() >= pageSize) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    public static String strTo16(String s) {
        // An empty input gives an empty string.
        String str = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = s.charAt(i);
            // Each UTF-16 char becomes its hex code with no padding or separator: "A1" gives "41"
            // + "31" = "4131", "中" gives "4e2d", and a newline gives the single digit "a", so
            // codes of different widths run together.
            String hex = Integer.toHexString(ch);
            str = str + hex;
        }
        return str;
    }

    public static void startLoginActivity(Context context) {
        // No NEW_TASK flag is set, so the Context must be able to start activities directly, such
        // as an Activity.
        Intent intent = new Intent(context, FreshLoginActivity.class);
        context.startActivity(intent);
    }

    public static Intent getHome(Context context) {
        // The Intent is returned unstarted; onSaveLoginInfo starts it.
        Intent intent = new Intent(context, FreshHomeActivity.class);
        return intent;
    }

    public static void startSiteActivity(Context context) {
    }

    public static void startSettingActivity(Context context) {
        Intent intent = new Intent(context, FreshSettingActivity.class);
        context.startActivity(intent);
    }

    public static void startClassRoomListActivity(Context context) {
        Intent intent = new Intent(context, FreshClassRoomListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Screens that expose getIntent build their own extras; the starters here only pass the values
     * through.
     */
    public static void startClassRoomDetailsActivity(Context context, String id) {
        context.startActivity(FreshClassRoomDetailsActivity.getIntent(context, id));
    }

    public static void startClassRoomScoreActivity(Context context, String goodId) {
        context.startActivity(FreshClassRoomScoreActivity.getIntent(context, goodId));
    }

    public static void startClassRoomEvaluationActivity(Context context, String goodId) {
        context.startActivity(FreshClassRoomEvaluationActivity.getIntent(context, goodId));
    }

    public static void startServiceActivity(Context context) {
        Intent intent = new Intent(context, FreshServiceActivity.class);
        context.startActivity(intent);
    }

    public static void startFeatureActivity(Context context, ServiceEntity entity) {
        // A non-empty URL always opens the web screen and skips the type code.
        if (!TextUtils.isEmpty(entity.getUrl())) {
            context.startActivity(getWeb(context, entity.getUrl()));
            return;
        }

        // A missing type does nothing, and so does any code not listed below.
        if (TextUtils.isEmpty(entity.getType())) {
            return;
        }

        // Each code opens one screen by the starter it calls; the three reservation codes share
        // one list screen and differ only in the ALL, SITE or MEETING filter passed.
        switch (entity.getType()) {
            case "qygc":
                startCorporateSquareActivity(context);
                break;
            case "mjgl":
                startAccessControlActivity(context);
                break;
            case "tcgl":
                startCarActivity(context);
                break;
            case "qbyy":
                startServiceActivity(context);
                break;
            case "qyfw":
                startFreshServiceActivity(context);
                break;
            case "fkyq":
                startVisitorListActivity(context);
                break;
            case "zhzp":
                startJobFairActivity(context);
                break;
            case "hd":
                startActivActivity(context);
                break;
            case "zx":
                startNewsActivity(context);
                break;
            case "wybx":
                startWarrantyListActivity(context);
                break;
            case "yd":
                startReservationListActivity(context, FreshReservationListActivity.ALL);
                break;
            case "cdyy":
                startReservationListActivity(context, FreshReservationListActivity.SITE);
                break;
            case "hysyy":
                startReservationListActivity(context, FreshReservationListActivity.MEETING);
                break;
            case "lydj":
                if (!TextUtils.isEmpty(entity.getUrl())) {
                    context.startActivity(getWeb(context, entity.getUrl()));
                }
                break;
        }
    }

    public static void startQrActivity(Context context) {
        context.startActivity(new Intent(context, FreshQrCodeActivity.class));
    }

    public static void startAccessControlActivity(Context context) {
        context.startActivity(new Intent(context, FreshAccessControlActivity.class));
    }

    public static void startReservationListActivity(Context context, int type) {
        context.startActivity(FreshReservationListActivity.getIntent(context, type));
    }

    public static void startReservationDetailsActivity(Context context, String orderId) {
        context.startActivity(FreshReservationDetailsActivity.getIntent(context, orderId));
    }

    public static void startNewsActivity(Context context) {
        context.startActivity(new Intent(context, NewsHomeActivity.class));
    }

    public static void startBusinessDetailsActivity(Context context, String id, String name) {
        context.startActivity(FreshEnterpriseDetailsActivity.getIntent(context, id, name));
    }

    public static void startCorporateSquareActivity(Context context) {
        context.startActivity(new Intent(context, FreshCorporateSquareActivity.class));
    }

    public static void startServiceDetailsActivity(Context context, String id) {
        // The id goes under the key "id", which the details screen must read under that name.
        context.startActivity(new Intent(context, FreshServiceDetailsActivity.class)
                .putExtra("id", id));
    }

    public static void startJobFairActivity(Context context) {
        context.startActivity(new Intent(context, FreshRecruitmentActivity.class));
    }

    public static void startPostRecruitmentActivity(Context context) {
        context.startActivity(new Intent(context, FreshPostRecruitmentActivity.class));
    }

    public static void startVisitorListActivity(Context context) {
        context.startActivity(new Intent(context, FreshVisitorListActivity.class));
    }

    public static void startFreshServiceActivity(Context context) {
        context.startActivity(new Intent(context, FreshServiceListActivity.class));
    }

    /**
     * Unlike the one-argument overload, this one passes the service type under "type" to the same
     * list screen.
     */
    public static void startFreshServiceActivity(Context context, String serviceType) {
        context.startActivity(new Intent(context, FreshServiceListActivity.class).putExtra("type", serviceType));
    }

    public static void startVisitorUserActivity(Context context, String id, int type) {
        // The extras are keyed "visitorId" and "type"; the receiving screen must use the same
        // keys.
        context.startActivity(new Intent(context, FreshVisitorUserActivity.class)
        .putExtra("visitorId", id)
                .putExtra("type", type));
    }

    /**
     * Returned unstarted so the caller can launch it, for example for a result; the bean goes in
     * as an extra, which compiles only because VisitorUsersDetails is Serializable or Parcelable.
     */
    public static Intent getVisitorInviteActivity(Context context, int type, VisitorUsersDetails bean) {
        return new Intent(context, FreshVisitorInviteActivity.class)
                .putExtra("type", type)
                .putExtra("VisitorUsersDetails", bean);
    }

    public static void startMessageListActivity(Context context) {
        context.startActivity(new Intent(context, FreshMessageListActivity.class));
    }

    public static void startDynamicTypeActivity(Context context) {
        context.startActivity(new Intent(context, FreshDynamicTypeActivity.class));
    }

    /**
     * Dynamic and demand posts share one create screen; only the mode constant differs.
     */
    public static Intent getCreateDynamicActivity(Context context) {
        return FreshCreateDynamicActivity.getIntent(context, FreshCreateDynamicActivity.DYNAMIC);
    }

    public static Intent getCreateDemandActivity(Context context) {
        return FreshCreateDynamicActivity.getIntent(context, FreshCreateDynamicActivity.DEMAND);
    }

    public static void startInfoActivity(Context context) {
        context.startActivity(new Intent(context, FreshInfoActivity.class));
    }

    public static void startSafetyActivity(Context context) {
        context.startActivity(new Intent(context, FreshSafetyActivity.class));
    }

    /**
     * The type is passed through to the screen's own Intent builder; its values are defined by
     * that screen.
     */
    public static Intent getPhoneKeyActivity(Context context, int type) {
        return FreshPhoneKeyActivity.getIntent(context, type);
    }

    public static void startFeedbackActivity(Context context) {
        context.startActivity(new Intent(context, FreshFeedbackActivity.class));
    }

    public static void startLocationActivity(Context context) {
        context.startActivity(new Intent(context, FreshLocationListActivity.class));
    }

    /**
     * Same screen as startLocationActivity, but built by the screen's getIntent and returned for
     * the caller to start.
     */
    public static Intent getLocationActivity(Context context) {
        return FreshLocationListActivity.getIntent(context);
    }

    public static void startAddLocationActivity(Context context, int type, NationalAddress.ResultBean resultBean) {
        Intent intent = new Intent(context, FreshAddLocationActivity.class);
        // The existing address is attached only when type is 0; other types send the type alone.
        if (type == 0) {
            intent.putExtra("resultBean", resultBean);
        }
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The fan and follow lists are one screen opened with the FAN or FOLLOW mode.
     */
    public static void startFanListActivity(Context context) {
        context.startActivity(FreshFanListActivity.getIntent(context, FreshFanListActivity.FAN));
    }

    public static void startFollowListActivity(Context context) {
        context.startActivity(FreshFanListActivity.getIntent(context, FreshFanListActivity.FOLLOW));
    }

    public static void startMyEnterpriseActivity(Context context) {
        context.startActivity(new Intent(context, FreshMyEnterpriseActivity.class));
    }

    public static void startFanInfoActivity(Context context, String memberId) {
        context.startActivity(FreshFanInfoActivity.getIntent(context, memberId));
    }

    public static void startAboutActivity(Context context) {
        context.startActivity(new Intent(context, FreshAboutActivity.class));
    }

    public static void startCardListActivity(Context context) {
        context.startActivity(new Intent(context, FreshCardListActivity.class));
    }

    public static void startMyActiveActivity(Context context) {
        context.startActivity(new Intent(context, FreshMyActivActivity.class));
    }

    public static void startWalletActivity(Context context) {
        context.startActivity(new Intent(context, FreshWalletActivity.class));
    }

    public static void startWalletListActivity(Context context) {
        context.startActivity(new Intent(context, FreshWalletListActivity.class));
    }

    /**
     * Opens the sign-up list with isSelector false.
     */
    public static void startPeopleNumDetailActivity(Context context, List<ActivDetailInfo.ApplyListBean> applyListBeans, String goodName) {
        startPeopleNumDetailActivity(context, applyListBeans, goodName, false);
    }

    public static void startPeopleNumDetailActivity(Context context, List<ActivDetailInfo.ApplyListBean> applyListBeans, String goodName, boolean isSelector) {
        context.startActivity(FreshSignUpNumListActivity.getIntent(context, applyListBeans, goodName, isSelector));
    }

    public static void startWarrantyActivity(Context context) {
        context.startActivity(new Intent(context, FreshWarrantyActivity.class));
    }

    public static void startWarrantyListActivity(Context context) {
        context.startActivity(new Intent(context, FreshWarrantyListActivity.class));
    }

    /**
     * The car query and car add entries open the same screen, told apart by the CAR_QUERY or
     * CAR_ADD mode.
     */
    public static void startCarActivity(Context context) {
        context.startActivity(FreshCarManageActivity.getIntent(context, FreshCarManageActivity.CAR_QUERY));
    }

    public static void startCarPaymentActivity(Context context, String carNumber, long leaveTime, long entryTime, int orderPrice, String parkingTime, String orderNo, String parkingLotsName) {
        // Keys do not all match the parameter names: the order number goes under "id" and the
        // parking lot name under "location", which the payment screen must read under those names.
        context.startActivity(new Intent(context, FreshCarPaymentActivity.class)
                .putExtra("carNumber", carNumber)
                .putExtra("leaveTime", leaveTime)
                .putExtra("entryTime", entryTime)
                .putExtra("orderPrice", orderPrice)
                .putExtra("parkingTime", parkingTime)
                .putExtra("id", orderNo)
                .putExtra("location", parkingLotsName));
    }

    public static void startCarAddActivity(Context context) {
        context.startActivity(FreshCarManageActivity.getIntent(context, FreshCarManageActivity.CAR_ADD));
    }

    public static void startVipCenterActivity(Context context) {
        context.startActivity(new Intent(context, FreshVipCenterActivity.class));
    }

    public static void startIntegralActivity(Context context) {
        context.startActivity(new Intent(context, FreshIntegralActivity.class));
    }

    public static void startOrderActivity(Context context, String type) {
        context.startActivity(FreshOrderActivity.getIntent(context, type));
    }

    public static void startOrderDetailsActivity(Context context, String orderIdId) {
        context.startActivity(FreshOrderDetailsActivity.getIntent(context, orderIdId));
    }

    public static void startPayActivity(Context context, OrderInfoBean orderInfoBean) {
        context.startActivity(FreshPayActivity.getIntent(context, orderInfoBean));
    }

    /**
     * Same Intent as startPayActivity, returned so the caller decides how to launch it.
     */
    public static Intent getPayActivity(Context context, OrderInfoBean orderInfoBean) {
        return FreshPayActivity.getIntent(context, orderInfoBean);
    }

    public static void startPaySuccessActivity(Context context, OrderInfoBean bean) {
        context.startActivity(FreshPaySuccessActivity.getIntent(context, bean));
    }

    public static void startGuideActivity(Context context) {
        context.startActivity(FreshGuideActivity.getIntent(context));
    }

    public static void startAdvertisingActivity(Context context, AdBean.TemplateOneAdvertisingBean templateOneAdvertisingBean) {
        context.startActivity(FreshGuideActivity.getIntent(context, templateOneAdvertisingBean));
    }

    /**
     * Both overloads defer to FreshWebActivity.getIntent; the second also passes an action-bar
     * resource.
     */
    public static Intent getWeb(Context context, String url) {
        return FreshWebActivity.getIntent(context, url);
    }

    public static Intent getWeb(Context context, String url, int actionBarRes) {
        return FreshWebActivity.getIntent(context, url, actionBarRes);
    }

    /**
     * Register, forget and bind all open the SMS code screen, told apart by the REGISTER, FORGET
     * or BIND mode; bind also passes an id.
     */
    public static void startRegisterActivity(Context context, EncryptionBean encryptionBean) {
        context.startActivity(FreshSmsCodeActivity.getIntent(context, FreshSmsCodeActivity.REGISTER, encryptionBean));
    }

    public static void startForgetActivity(Context context, EncryptionBean encryptionBean) {
        context.startActivity(FreshSmsCodeActivity.getIntent(context, FreshSmsCodeActivity.FORGET, encryptionBean));
    }

    public static void startAuthenticationActivity(Context context) {
        context.startActivity(new Intent(context, FreshAuthenticationActivity.class));
    }

    public static void startIDCardCollectionActivity(Context context) {
        context.startActivity(new Intent(context, FreshIDCardCollectionActivity.class));
    }

    public static Intent getIDCardInformationActivity(Context context, IdentityBean bean) {
        Intent intent = new Intent(context, FreshIDCardInformationActivity.class);
        intent.putExtra("IdentityBean", bean);
        return intent;
    }

    public static void startBindActivity(Context context, String id, EncryptionBean encryptionBean) {
        context.startActivity(FreshSmsCodeActivity.getIntent(context, FreshSmsCodeActivity.BIND, id,encryptionBean));
    }

    public static void startActivActivity(Context context) {
        context.startActivity(new Intent(context, FreshActivAvtiviy.class));
    }

    public static void startActivDetailActivity(Context context, String title, String id) {
        // The title goes under "activeTitle" and the id under "id".
        Intent intent = new Intent(context, FreshActivDetailActivity.class);
        intent.putExtra("activeTitle", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void startConfirmOrderActivity(Context context, OrderBookingVenueBean bean) {
        context.startActivity(FreshConfirmOrderActivity.getIntent(context, bean));
    }

    /**
     * Returned unstarted; the order id and stock are passed through to the refund screen's
     * builder.
     */
    public static Intent getOrderRefund(Context context, String orderId, String orderStock) {
        return FreshRefundActivity.getIntent(context, orderId, orderStock);
    }

    public static void startOrderRefundDetails(Context context, String orderId) {
        context.startActivity(FreshRefundDetailsActivity.getIntent(context, orderId));
    }

    /**
     * 对应的资讯类型
     * 1=企业详情，
     * 2=服务，
     * 3=显示全屏的文章，
     * 4=活动，
     * 5=教室，
     * 6、7=场馆，
     * 8=看会员详情，
     * 10=到访用户
     */
    public static void startBroadcastDetails(Context context, BannerBean.BroadcastBean entity) {
        // A non-empty action URL always wins and opens the web screen, as in startFeatureActivity.
        if (!TextUtils.isEmpty(entity.getActionUrl())) {
            context.startActivity(getWeb(context, entity.getActionUrl()));
            return;
        }
        // A missing type does nothing, as does any code not handled below, such as "9".
        if (TextUtils.isEmpty(entity.getType())) {
            return;
        }
        // The type arrives as a string, so cases compare text; typeId identifies the target, and
        // typeParam is the display name or title where the target screen needs one.
        switch (entity.getType()){
            case "1":
                //1=企业详情
                startBusinessDetailsActivity(context, entity.getTypeId(), entity.getTypeParam());
                break;
            case "2":
                //2=服务
                startServiceDetailsActivity(context, entity.getTypeId());
                break;
            case "3":
                //3=显示全屏的文章
                ConfigUtil instance = ConfigUtil.getInstance();
                // The news page address from ServerConfig.url gets the item id plus the device id,
                // network type, member id, organization id and station id appended as query
                // values, all read at the moment of the click.
                context.startActivity(getWeb(context,ServerConfig.url("http://203.0.113.10:8110/v2/html5/getNewsDetails?id=") + entity.getTypeId() + "&phoneType=" + "Android" + "&phoneVersion=" + instance.getOnlyId() + "&netWork=" + NetWorkUtil.getInstance().getNetworkType() + "&memberId=" + instance.getUserId() + "&organizationId=" + FreshHttpUtils.ORGANIZATION_ID + "&siteId=" + instance.getStationId()));
                break;
            case "4":
                //4=活动
                startActivDetailActivity(context, entity.getTypeParam(), entity.getTypeId());
                break;
            case "5":
                //5=教室
                startClassRoomDetailsActivity(context, entity.getTypeId());
                break;
            // Codes "6" and "7" lead to the same reservation details screen.
            case "6":
                //6=场馆
                startReservationDetailsActivity(context, entity.getTypeId());
                break;
            case "7":
                //7=场馆
                startReservationDetailsActivity(context, entity.getTypeId());
                break;
            case "8":
                //8=看会员详情
                startFanInfoActivity(context, entity.getTypeId());
                break;
            // Code "10" ignores typeId and opens the general visitor list.
            case "10":
                //10=到访用户
                startVisitorListActivity(context);
                break;
        }
    }

    public static void startMyRefundActivity(Context context) {
        context.startActivity(new Intent(context, MyRefundActivity.class));
    }

    /**
     * The type is passed through to the search screen's builder.
     */
    public static void startHomeSearchActivity(Context context, int type) {
        context.startActivity(FreshSearchActivity.getIntent(context, type));
    }

    /**
     * Returned unstarted so the caller can launch it, for example for a result.
     */
    public static Intent getDynamicDetails(Context context, String id) {
        return FreshDynamicDetailsActivity.getIntent(context, id);
    }
}
