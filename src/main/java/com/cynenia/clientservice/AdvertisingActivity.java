/*
 * Shows a full-screen advertisement passed in the intent, then moves on to either the login screen
 * or the home screen. initData reads the ad bean from the extras under the TAG key. With a bean,
 * it loads the image and starts a five-second timer. Without one, it leaves at once. Tapping the
 * image opens StoreActivity with the ad's URL, tapping tv_jump skips ahead, and coming back
 * through onRestart also skips ahead. The private startActivity picks the next screen from stored
 * login state and finishes this activity in both branches.
 */
package com.cynenia.clientservice;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cynenia.clientservice.bean.AdvertisingBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.main.product.StoreActivity;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.SPUtils;

public class AdvertisingActivity extends BaseActivity {
    public static final String TAG = AdvertisingActivity.class.getSimpleName();
    /**
     * Request code passed with the StoreActivity launch.
     */
    private static final int START = 0x01;

    @Bind(R.id.iv_advertising)
    ImageView mIvAdvertising;
    private AdvertisingBean.TemplateOneAdvertisingBean mBean;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaddingStatusBar = false;
        setContentView(R.layout.activity_advertising);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mBean = getIntent().getExtras().getParcelable(TAG);
        if (mBean != null) {
            Glide.with(this).load(mBean.getImg()).into(mIvAdvertising);
            // Ticks every 1000 ms for 5000 ms, but only onFinish acts, so the ad stays up five
            // seconds unless the user taps first.
            mTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    startActivity();
                }
            }.start();
        } else {
            startActivity();
        }
    }

    @OnClick({R.id.iv_advertising, R.id.tv_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_advertising:
                Intent intent = new Intent(this, StoreActivity.class);
                intent.putExtra("extra_key", mBean.getUrl());
                // Leaving for StoreActivity stops this activity. When the user returns, onRestart
                // forwards to the next screen instead of showing the ad again.
                startActivityForResult(intent, START);
                break;
            case R.id.tv_jump:
                startActivity();
                break;
        }
    }


    private void startActivity() {
        // The returned instance is discarded; the call is made before the static get below reads
        // the preference.
        SPUtils.getInstance(this);
        boolean isout = (boolean) SPUtils.get("isOutLogin", true);
        boolean empty = TextUtils.isEmpty(ConfigUtil.getInstance().getStationId());

        // Either a logged-out flag or an empty station id sends the user to login. Only when both
        // checks pass does the home screen from FreshUtils open.
        if (isout || empty) {
            startActivity(LoginActivity.class);
            AdvertisingActivity.this.finish();
            return;
        }
        startActivity(FreshUtils.getHome(this));
        AdvertisingActivity.this.finish();
    }


    @Override
    protected void onStop() {
        // The timer only exists when an advertisement was shown
        if (mTimer != null) {
            // Cancelling here keeps onFinish from launching a screen while the activity is in the
            // background; onRestart handles forwarding if the user returns.
            mTimer.cancel();
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startActivity();
    }
}
