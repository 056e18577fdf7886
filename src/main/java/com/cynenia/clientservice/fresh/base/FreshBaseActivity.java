/*
 * Sets up each page in a fixed order in onCreate: status bar, layout from getView, ButterKnife
 * binding, the register hook, then init. onDestroy undoes this in reverse. Permission results are
 * passed to EasyPermissions, which reports back through this activity's callbacks, and one lazily
 * built loading dialog serves showLoadingUtil and hideLoadingUtil.
 */
package com.cynenia.clientservice.fresh.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.cynenia.library.ui.loadingview.ShapeLoadingDialog;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 新版页面基类：设置布局、绑定控件、EventBus 注册时机、权限回调和加载框
 */
public abstract class FreshBaseActivity extends RxAppCompatActivity
        implements LoadNetworkListener, EasyPermissions.PermissionCallbacks {

    /**
     * Null until the first showLoadingUtil call; after that the same dialog is reused.
     */
    private ShapeLoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(getView());
        // Runs after setContentView because the views to bind exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
        register();
        init(savedInstanceState);
    }

    /**
     * A full page draws under a transparent status bar (its layout makes room with
     * StatusBarHeightView); otherwise the status bar takes getFullTitleColor().
     */
    private void initStatusBar() {
        // Window.setStatusBarColor exists only from Lollipop on, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        // The status bar color set below is drawn only while this flag is on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isFull()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // getFullTitleColor returns a color resource id, which is turned into a color value
            // here.
            window.setStatusBarColor(ContextCompat.getColor(this, getFullTitleColor()));
        }
    }

    /**
     * 布局id
     */
    protected abstract int getView();

    /**
     * 初始化，在布局绑定和 register 之后调用
     */
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * 是否全屏（内容延伸到状态栏下）
     */
    protected boolean isFull() {
        // With the default true, every page draws under a transparent status bar unless it
        // overrides this.
        return true;
    }

    /**
     * 非全屏时状态栏的颜色
     */
    protected int getFullTitleColor() {
        return R.color.colorPrimaryDark;
    }

    /**
     * 子类在此注册 EventBus，与 unRegister 成对
     */
    protected void register() {

    }

    protected void unRegister() {

    }

    @Override
    protected void onDestroy() {
        unRegister();
        // Dismissed here directly: a subclass's hideLoadingUtil may wait for more replies.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Unbinds only after unRegister, so that hook still sees the bound views.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied; the denied callback is not overridden here, so each concrete
        // subclass must supply it.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void showLoadingUtil() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ShapeLoadingDialog.Builder(this)
                    .canceledOnTouchOutside(true)
                    .loadText("")
                    .build();
        }
        // Skips show when the dialog is already visible, so repeated calls leave a single dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoadingUtil() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
