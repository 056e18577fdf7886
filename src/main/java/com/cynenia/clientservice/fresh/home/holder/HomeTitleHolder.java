/*
 * Shows the home top bar: an address text, a QR entry, and a weather icon with a temperature. A
 * tap on the address posts a LocationEvent on the default EventBus, and a tap on the QR area opens
 * the QR screen. setWeather fills views that init looks up, so it must run after init.
 */
package com.cynenia.clientservice.fresh.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.home.event.LocationEvent;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeTitleHolder extends BaseHolder {


    /**
     * Null until init looks them up.
     */
    TextView  mTvDegree;
    ImageView mIvImg;
    private String mTitle;

    public HomeTitleHolder(String title) {
        mTitle = title;
    }

    @Override
    protected void init() {
        setText(R.id.tv_address, mTitle);
        mTvDegree = getView().findViewById(R.id.tv_degree);
        mIvImg = getView().findViewById(R.id.iv_img);
    }

    /**
     * The ViewBinder in this package sends taps on both ids here.
     */
    @OnClick({R.id.ll_qr, R.id.tv_address})
    public void onClickView(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.ll_qr:
                FreshUtils.startQrActivity(mContext);
                break;
            case R.id.tv_address:
                // Posted with the no-argument constructor, so isChange() returns false for
                // subscribers.
                EventBus.getDefault().post(new LocationEvent());
                break;
        }
    }

    public void setWeather(int code, String weather) {
        // Takes the first threshold the code meets, checking from the highest down. For example,
        // 25 fails 32, 30 and 26 but passes 20, which gives code_six. A negative code leaves the
        // icon unchanged.
        if (code >= 32) {
            mIvImg.setImageResource(R.mipmap.code_nine);
        } else if (code >= 30) {
            mIvImg.setImageResource(R.mipmap.code_eight);
        } else if (code >= 26) {
            mIvImg.setImageResource(R.mipmap.code_seven);
        } else if (code >= 20) {
            mIvImg.setImageResource(R.mipmap.code_six);
        } else if (code >= 16) {
            mIvImg.setImageResource(R.mipmap.code_five);
        } else if (code >= 10) {
            mIvImg.setImageResource(R.mipmap.code_four);
        } else if (code >= 9) {
            mIvImg.setImageResource(R.mipmap.code_three);
        } else if (code >= 4) {
            mIvImg.setImageResource(R.mipmap.code_two);
        } else if (code >= 0) {
            mIvImg.setImageResource(R.mipmap.code_one);
        }

        // The degree label is set and made visible for any code.
        mTvDegree.setText(weather + "℃");
        mTvDegree.setVisibility(View.VISIBLE);

    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_home_bar;
    }
}
