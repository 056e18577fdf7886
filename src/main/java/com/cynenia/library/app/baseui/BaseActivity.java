/*
 * Base screen for the library. onCreate registers the screen with ExitApplication, and onDestroy
 * hides the loading dialog and unregisters it, so exit can close every registered screen. It also
 * gives subclasses navigation, toasts, a status-bar color, a title bar through TitleBuilder, and
 * the LoadNetworkListener loading dialog. The getXxx readers fetch logged-in user values from
 * SPUtils under the keys SPUtils.putUserInfo writes. Each reader first calls SPUtils.getInstance
 * so that the static get has a context.
 */
package com.cynenia.library.app.baseui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cynenia.library.R;
import com.cynenia.library.app.ExitApplication;
import com.cynenia.library.ui.TitleBuilder;
import com.cynenia.library.ui.loadingview.ShapeLoadingDialog;
import com.cynenia.library.utils.NetworkUtil;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 旧版界面的基类：跳转、提示、加载框、标题栏和登录用户信息。
 * 子类在 setContentView 之后自己调用 initialize()，请求用 httpManager 发出。
 */
public class BaseActivity extends RxAppCompatActivity implements LoadNetworkListener {

    protected Context mContext;
    /**
     * Subclasses assign this; this class never creates one.
     */
    public HttpManager httpManager;
    /** 内容是否让出状态栏的高度（全屏的页面设为 false） */
    protected boolean isPaddingStatusBar = true;

    /**
     * Created lazily by ShowMakeText and then reused. toastText is the label inside the inflated
     * custom_toast view.
     */
    Toast toast;
    TextView toastText;
    View toastView;

    /**
     * Built on the first showLoadingUtil and kept for the life of the screen.
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered here and removed in onDestroy, so ExitApplication.exit can finish this
        // screen.
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a dialog that is still showing does not outlive the
        // screen.
        hideLoadingUtil();
        ExitApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 初始化，由子类按需实现
     */
    public void initialize() {

    }

    /**
     * 标题栏：左返回和标题
     */
    public void initTitle(String title) {
        // TitleBuilder searches the window's decor view for the public_app_title ids, so call this
        // after setContentView with a layout that contains them.
        new TitleBuilder(this)
                .setLeftImage()
                .setTitleText(title)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 状态栏设成 colorRes 的颜色
     */
    public void setTranslucentStatus(int colorRes) {
        getWindow().setStatusBarColor(getResources().getColor(colorRes));
    }

    /**
     * 4.4 上的半透明状态栏
     */
    public void applyKitKatTranslucency() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * 判断网络是否可用
     */
    public boolean isNetwork() {
        return NetworkUtil.isConn(this);
    }

    /**
     * 居中的自定义提示，toast 只建一次，之后只换文字
     */
    public void ShowMakeText(Context context, CharSequence text, int duration) {
        // Only the first call builds the toast, so the context and duration given then stay in
        // use. Later calls change only the text.
        if (toast == null) {
            toast = new Toast(context);
            toastView = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
            toastText = (TextView) toastView.findViewById(R.id.toast_text);
            toast.setView(toastView);
            toast.setDuration(duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toastText.setText(text);
        toast.show();
    }

    public void showToast(String text) {
        // Unlike ShowMakeText, a new system toast is made on every call.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingUtil() {
        // Built once with empty text, which ShapeLoadingDialog treats as no text line. Tapping
        // outside cancels it.
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                    .canceledOnTouchOutside(true)
                    .loadText("")
                    .build();
        }
        // Not shown while the screen is finishing or while it is already showing, so repeated
        // calls show it only once.
        if (!isFinishing() && !shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.show();
        }
    }

    @Override
    public void hideLoadingUtil() {
        // Does nothing if the dialog was never built or is not showing, which lets onDestroy call
        // it unconditionally.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.dismiss();
        }
    }

    /**
     * 登录用户的 id，没有登录时返回 null
     */
    public String getUserId_2() {
        // Called only to set SPUtils' static context; the returned instance is not needed.
        SPUtils.getInstance(this);
        String userId = (String) SPUtils.get("userId", "");
        // A missing or empty stored id gives null, while the other readers here return an empty
        // string.
        return TextUtils.isEmpty(userId) ? null : userId;
    }

    public String getComPanyName() {
        SPUtils.getInstance(this);
        return (String) SPUtils.get("companyName", "");
    }

    public String getEmployeeId() {
        SPUtils.getInstance(this);
        return (String) SPUtils.get("employeeId", "");
    }

    public String getUserName() {
        SPUtils.getInstance(this);
        return (String) SPUtils.get("userName", "");
    }

    public String getLoginUser() {
        SPUtils.getInstance(this);
        return (String) SPUtils.get("loginUser", "");
    }

    public String getHeadPortrait() {
        SPUtils.getInstance(this);
        return (String) SPUtils.get("headPortrait", "");
    }

    public String getMenberType() {
        SPUtils.getInstance(this);
        return (String) SPUtils.get("memberType", "");
    }

    public String getPhoneNumber() {
        SPUtils.getInstance(this);
        // The phone number is stored under the key tel, which is also the key putUserInfo writes.
        return (String) SPUtils.get("tel", "");
    }

    public String getWalletStatus() {
        SPUtils.getInstance(this);
        return (String) SPUtils.get("walletStatus", "");
    }
}
