/*
 * Launch screen that chooses between the first-run guide and the advertising flow. onCreate stores
 * a session type, reads the ISLOGIN flag and either opens WelcomeGuideActivity or inflates the
 * splash view. On the splash path it shows a local image, requests advertising data for the saved
 * station id and starts a two-second timer. When the timer fires, whatever ad bean has arrived by
 * then is passed to AdvertisingActivity. The request and the timer race, so a reply that comes
 * after the timer has no effect on what is passed.
 */
package com.cynenia.clientservice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cynenia.clientservice.api.GetAdvertisingApi;
import com.cynenia.clientservice.bean.AdvertisingBean;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.Constants;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

/**
 * Function：启动页
 */
public class SplashActivity extends BaseActivity {

    private HttpManager mManager;
    /**
     * Assigned only in the request's onNext and read when the timer finishes.
     */
    private AdvertisingBean.TemplateOneAdvertisingBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //ISLOGIN 为 false 时进入引导页，否则显示启动页
        SPUtils.getInstance(this);
        SPUtils.put("sessiontype", "other");
        SPUtils.getInstance(this);
        // An absent ISLOGIN counts as false, so a first open shows the guide, which stores true.
        boolean isFirstOpen = (Boolean) SPUtils.get(Constants.ISLOGIN, false);

        if (!isFirstOpen) {
            startActivity(WelcomeGuideActivity.class);
            finish();
        } else {
            enterHomeActivity();
        }
    }

    private void enterHomeActivity() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_splash, null);
        setContentView(view);
        ImageView imageView = (ImageView) view.findViewById(R.id.ad_img);
        Glide.with(this).load(R.mipmap.screen_icon).into(imageView);
        mManager = new HttpManager(new HttpOnNextListener() {
            @Override
            public void onNext(String json, String method) {
                AdvertisingBean advertisingBean = JsonBinder.paseJsonToObj(json, AdvertisingBean.class);
                mBean = advertisingBean.getTemplateOneAdvertising();
            }

            @Override
            public void onError(Throwable e, String method) {

            }

            @Override
            public void onIntercerpter(int API) {

            }
        }, this);
        // Reads the same preference file that SPUtils uses, through its FILE_NAME.
        SharedPreferences sp = getSharedPreferences(SPUtils.FILE_NAME, MODE_PRIVATE);
        // Defaults to an empty string when no station was saved; the request is still sent.
        String stationId = sp.getString("stationId", "");
        mManager.doHttpDeal(new GetAdvertisingApi(stationId));


        mCountDownTimer.start();
    }

    /**
     * Runs 2000 ms with 1000 ms ticks. onTick is empty, so only onFinish, about two seconds after
     * start, has an effect.
     */
    CountDownTimer mCountDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            startActivity();
        }
    };

    /**
     * mBean may still be null here. It is passed under the key "AdvertisingActivity". This
     * activity is finished afterwards.
     */
    public void startActivity() {
        Intent intent = new Intent(SplashActivity.this, AdvertisingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("AdvertisingActivity", mBean);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

}
