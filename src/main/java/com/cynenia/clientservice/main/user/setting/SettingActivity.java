/*
 * Drives the user settings screen: it shows the signed-in user's name, account, avatar and app
 * version, and routes taps to navigation, logout or an update check. A logout or update tap
 * creates an API object, keeps it in a field and sends it through httpManager. The reply arrives
 * asynchronously in onNext or onError, which match the reported method name against those stored
 * objects. When the server reports a newer version, a dialog offers a download. The downloaded
 * APK's signing certificates are checked against the installed app, and only a passing file is
 * handed to the system installer.
 */
package com.cynenia.clientservice.main.user.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.LogOutApi;
import com.cynenia.clientservice.api.UpdataApk;
import com.cynenia.clientservice.api.VersionAPK;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.main.user.PersonInfoActivity;
import com.cynenia.clientservice.utils.Utils;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.CircleImageView;
import com.cynenia.clientservice.view.DownAlertView;
import com.cynenia.library.app.ExitApplication;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.cynenia.library.utils.permission.EasyPermission;
import com.othershe.dutil.DUtil;
import com.othershe.dutil.callback.DownloadCallback;
import com.othershe.dutil.download.DownloadManger;

import java.io.File;
import java.util.Arrays;

/**
 * 设置界面逻辑处理
 */

public class SettingActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.layout_person_head_icon)
    CircleImageView layoutPersonHeadIcon;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_account)
    TextView userAccount;
    @Bind(R.id.layout_head)
    RelativeLayout layoutHead;
    @Bind(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @Bind(R.id.layout_person_phone)
    LinearLayout layoutPersonPhone;
    @Bind(R.id.tv_app_code)
    TextView tvAppCode;
    @Bind(R.id.layout_updata_app_item)
    LinearLayout layoutUpdataAppItem;
    @Bind(R.id.layout_about_comp)
    LinearLayout layoutAboutComp;
    @Bind(R.id.bt_logout)
    Button btLogout;
    /**
     * Built once in onCreate. The default head image stands in while the avatar loads and when
     * loading fails.
     */
    private RequestOptions options;
    /**
     * Kept so that onNext and onError can tell which request a reply belongs to. It stays set
     * after use, so a later reply with the same method name still matches it.
     */
    private LogOutApi logOutApi;
    /**
     * Created on the first newer-version result and reused for later checks.
     */
    private DownAlertView downAlertView;
    private DownloadManger downloadManger;
    private UpdataApk updataApk;
    /**
     * Holds the download URL from the latest version check. The dialog's download button reads
     * this field when pressed, so a newer check changes what gets downloaded.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Fields must be bound before any view access below, or productTitle would still be null.
        ButterKnife.bind(this);
        productTitle.setText("设置");
        // Without a user id, the login screen is launched and the rest of setup is skipped,
        // including creating httpManager. The title set above still shows.
        if (getUserId_2() == null) {
            LuncherActivityUtils.luncher(mContext, LoginActivity.class);
            return;
        }
        productTitle.setTextSize(18);
        tvAppCode.setText(getVersionName(this));
        userName.setText(getUserName());
        userAccount.setText("会员名:" + getLoginUser());
        // The activity acts as both context and listener, so request results arrive in onNext,
        // onError and onIntercerpter below.
        httpManager = new HttpManager(this, this);
        if (options == null) {
            options = new RequestOptions()
                    .error(R.mipmap.head)
                    .placeholder(R.mipmap.head)
                    .dontAnimate();
        }
        // The avatar loads only for a non-null, non-empty path; otherwise the view keeps the image
        // it already has.
        if (getHeadPortrait() != null && !"".equals(getHeadPortrait())) {
            Log.e("图片路径", getHeadPortrait());
            Glide.with(this)
                    .load(getHeadPortrait())
                    .apply(options)
                    .into(layoutPersonHeadIcon);
        }


    }

    /**
     * product_title and layout_person_phone are wired here but have no case in the switch, so
     * tapping them does nothing.
     */
    @OnClick({R.id.titlebar_iv_left, R.id.product_title, R.id.layout_head, R.id.layout_person_phone, R.id.layout_security, R.id.layout_updata_app_item, R.id.layout_about_comp, R.id.bt_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.layout_head:
                startActivity(new Intent(this, PersonInfoActivity.class));
                break;
            case R.id.layout_updata_app_item:
                // When isNetwork() is false, the tap is ignored and no request is sent.
                if (isNetwork()) {
                    // A fresh request object replaces any earlier one. onNext compares its method
                    // name to choose the version-check branch.
                    updataApk = new UpdataApk("0");
                    httpManager.doHttpDeal(updataApk);
                }
                break;
            case R.id.layout_about_comp:
                startActivity(AboutMeActivity.class);
                break;
            case R.id.layout_security:
                startActivity(new Intent(this, SecurityActivity.class));
                break;
            case R.id.bt_logout:
                // Logout is sent without a network check. Its result is handled in onNext, and
                // failures are handled in onError.
                logOutApi = new LogOutApi();
                httpManager.doHttpDeal(logOutApi);
                break;
        }
    }

    public static String getVersionName(Context context) {

        return getPackageInfo(context).versionName;
    }

    /**
     * Reads this app's own package info. If the lookup throws, the stack trace is printed and null
     * is returned.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

    @Override
    public void onNext(String result, String method) {
        MyLog.e("", "得到的数据" + result);
        // Each branch needs its request object to exist and its method name to equal the reported
        // one. A reply that matches neither branch is only logged.
        if (logOutApi != null && logOutApi.getMothed().equals(method)) {
            // On a successful logout, the stored user data is cleared before the app's activities
            // are closed and the login screen is opened. If the server reports failure, nothing
            // changes here.
            if (logOutApi.getBaseResulte().isSuccess()) {
                ShowMakeText(this, "安全退出", Toast.LENGTH_SHORT);
                ConfigUtil.getInstance().cleanUserBean();
                SPUtils.getInstance(this);
                SPUtils.removeUserInfo();
                ExitApplication.getInstance().exit();
                finish();
                startActivity(LoginActivity.class);
            }
        } else if (updataApk != null && updataApk.getMothed().equals(method)) {
            // The raw JSON reply is parsed into VersionAPK and compared with the installed
            // version.
            initCheckVersion(JsonBinder.paseJsonToObj(result, VersionAPK.class));
        }

    }

    @Override
    public void onError(Throwable e, String method) {
        // Only logout failures raise a toast, and only when the logout result is not marked
        // successful. Errors from the version check are ignored.
        if (logOutApi != null && logOutApi.getMothed().equals(method) && !logOutApi.getBaseResulte().isSuccess()) {
            ShowMakeText(this, "退出失败", Toast.LENGTH_SHORT);

        }
    }

    @Override
    public void onIntercerpter(int code) {
        // The interceptor code is forwarded along with the launch of the login screen.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }


    private void initCheckVersion(VersionAPK data) {
        // Compares the server's code, parsed as an integer, with the installed version code. For
        // example, "12" against 11 opens the dialog, while "11" against 11 shows the
        // already-latest toast. A non-numeric code makes Integer.valueOf throw
        // NumberFormatException.
        if (Integer.valueOf(data.getVersion().getVuCode()) > Utils.getVersionCode(this)) {
            //show dialog
            url = data.getVersion().getUrl();
            if (downAlertView == null) {
                downAlertView = new DownAlertView(this, "版本更新", "取消", "下载");
            }
            downAlertView.show();
            // The description is rendered as HTML. When it is null, the text from an earlier check
            // stays in the dialog.
            if (data.getVersion().getDescribes() != null) {
                downAlertView.updataContent.setText(Html.fromHtml(data.getVersion().getDescribes()));
            }
            downAlertView.tvversions.setText("更新版本：" + data.getVersion().getVersions());
            // The listener is replaced on every check, so the buttons act on the newest result.
            downAlertView.setClicklistener(new DownAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    downAlertView.dismiss();
                }

                @Override
                public void doRight() {
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // Without the storage permission already granted, the permission is requested
                    // and the next tap downloads.
                    if (EasyPermission.hasPermissions(SettingActivity.this, perms)) {
                        // The started download is kept in downloadManger. The file is written to a
                        // DUtil folder on external storage under a fixed name.
                        downloadManger = DUtil.init(SettingActivity.this)
                                .url(url)
                                .path(Environment.getExternalStorageDirectory() + "/DUtil/")
                                .name("motianyihao.apk")
                                .childTaskCount(3)//同时进行的下载任务数
                                .build().start(new DownloadCallback() {
                                    @Override
                                    public void onStart(long downloadedBytes, long totalBytes, float progress) {
                                        downAlertView.filename.setText("下载中");
                                        // The int cast truncates the float progress, so 42.9 shows
                                        // as 42. onStart and onProgress show the same status, with
                                        // the byte counts as downloaded/total.
                                        downAlertView.progressBar.setProgress((int) progress);
                                        downAlertView.downspeed.setText(Utils.formatSize(downloadedBytes) + "/" + Utils.formatSize(totalBytes));


                                    }

                                    @Override
                                    public void onWait() {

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
                                    public void onProgress(long downloadedBytes, long totalBytes, float progress) {
                                        downAlertView.filename.setText("下载中");
                                        downAlertView.progressBar.setProgress((int) progress);
                                        downAlertView.downspeed.setText(Utils.formatSize(downloadedBytes) + "/" + Utils.formatSize(totalBytes));
                                    }

                                    @Override
                                    public void onFinish(File file) {
                                        // A file that fails the signature check is deleted and
                                        // never passed to the installer.
                                        if (!isSignedLikeInstalledApp(SettingActivity.this, file)) {
                                            file.delete();
                                            downAlertView.filename.setText("安装包校验失败");
                                            return;
                                        }
                                        downAlertView.filename.setText("已完成");
                                        downAlertView.dismiss();
                                        // The dialog is dismissed before the installer is
                                        // launched.
                                        installApk(SettingActivity.this, file);

                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        // Every download error shows the same text, whatever
                                        // errorMsg contains.
                                        downAlertView.filename.setText("网络超时");
                                    }
                                });
                    } else {
                        EasyPermission.with(SettingActivity.this).permissions(perms).request();
                    }


                }


            });
        } else

        {
            ShowMakeText(this, "已经是最新版本", Toast.LENGTH_SHORT);
        }


    }

    /**
     * Returns true only when the archive parses, declares this app's package name, carries at
     * least one signature, and its signature array equals the installed one element by element in
     * the same order. Any exception gives false.
     */
    private static boolean isSignedLikeInstalledApp(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null
                    && context.getPackageName().equals(archive.packageName)
                    && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void installApk(Context context, File file) {

        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        Uri uri;
        // NEW_TASK lets startActivity work even when the given context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addCategory("android.intent.category.DEFAULT");
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, "com.cynenia.clientservice" + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The APK MIME type is what routes this view intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

}
