/*
 * Splash screen that runs a permission check, requests an ad in the background while a user id is
 * stored, and waits two seconds after permissions are granted before choosing the next screen.
 * init starts the permission check and the ad request together. The ad callback fills mAdBean, and
 * onPermissionsGranted starts location setup and the timer. When the timer completes,
 * onStartActivity opens the guide (fast-open flag), the ad screen (stored user id and an ad URL),
 * home (stored user id, no usable ad) or login, then finishes. onRestart repeats the permission
 * check, and onDestroy cancels a timer that is still pending.
 */
package com.cynenia.clientservice.fresh.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBaseActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.login.bean.AdBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FreshFirstActivity extends FreshBaseActivity {

    /* 基本权限请求码 */
    private static final int BASE = 1;

    @Bind(R.id.iv_splash)
    ImageView mIvSplash;
    /**
     * Filled asynchronously by the ad request; it stays null if the response has not arrived when
     * the timer fires.
     */
    private AdBean mAdBean;
    /**
     * Read once in initData, so later changes to the stored flag do not affect this launch.
     */
    private boolean mFastOpen;
    /**
     * Kept so that onDestroy can cancel the pending two-second navigation.
     */
    private Subscription mTimer;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_first;
    }

    @Override
    protected boolean isFull() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        initPermissions();
        initData();
    }

    /**
     * 初始化权限
     */
    private void initPermissions() {
        FreshUtils.checkPermissions(this, BASE, "请允许基本权限,避免程序无法运行",
                this, ConfigUtil.BASE_PERMISSION);
    }

    private void initData() {
        ConfigUtil instance = ConfigUtil.getInstance();
        mFastOpen = instance.isFastOpen();
        // With no stored user id no ad is requested, so mAdBean stays null and onStartActivity
        // never shows an ad.
        if (TextUtils.isEmpty(instance.getUserId()) || TextUtils.isEmpty(instance.getUserId())) {
            return;
        }
        // Only success is handled: error hints and login redirects do nothing here, and the splash
        // still moves on when the timer completes.
        FreshHttpUtils.getInstance()
                .getAdvertising(new BaseObserver<AdBean>(this, null) {
                    @Override
                    protected void onHandleSuccess(AdBean bean) {
                        mAdBean = bean;
                    }

                    @Override
                    protected void onHandleErrorHint(String error) {

                    }

                    @Override
                    protected void toLogin() {

                    }
                });

    }

    private void initTimer() {
        // timer emits once after two seconds and then completes, and navigation runs in
        // onCompleted on the main thread; onError does nothing, so an error means no navigation.
        mTimer = Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        onStartActivity();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });
    }

    private void onStartActivity() {
        if (mFastOpen) {
            FreshUtils.startGuideActivity(FreshFirstActivity.this);
        } else if (!TextUtils.isEmpty(ConfigUtil.getInstance().getUserId())) {
            // An ad is shown only when the bean, its template and a non-empty URL are all present;
            // otherwise a logged-in user goes straight home.
            if (mAdBean != null && mAdBean.getTemplateOneAdvertising() != null
                    && !TextUtils.isEmpty(mAdBean.getTemplateOneAdvertising().getUrl())) {
                FreshUtils.startAdvertisingActivity(FreshFirstActivity.this, mAdBean.getTemplateOneAdvertising());
            } else {
                startActivity(FreshUtils.getHome(FreshFirstActivity.this));
            }
        } else {
            FreshUtils.startLoginActivity(FreshFirstActivity.this);
        }
        // Finishing removes the splash, so Back from the next screen does not return to it.
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs the permission check again when the activity comes back to the foreground, so a
        // grant made meanwhile can still reach onPermissionsGranted.
        initPermissions();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Location setup is started before the timer, two seconds ahead of leaving the splash.
        ConfigUtil.getInstance().initLocation();
        initTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before its two seconds opens nothing.
        if (mTimer != null) {
            mTimer.unsubscribe();
        }
    }

}
