/*
 * Settings screen that shows a fixed title and routes taps on seven entries to their target
 * screens through FreshUtils helpers. The exit entry works differently: it sends two logout
 * requests through the shared HTTP client and then clears the stored login info.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.util.FreshUtils;

/**
 * 设置
 */
public class FreshSettingActivity extends FreshBackActivity {


    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Uses mTvTitle directly, so it relies on the binder having filled that field before init
        // is called.
        mTvTitle.setText("设置");
    }


    @OnClick({R.id.rl_info, R.id.rl_safety, R.id.rl_about, R.id.rl_feedback, R.id.rl_location, R.id.tv_exit,R.id.rl_authentication})
    public void onViewClicked(View view) {
        // Each case matches one id from the @OnClick list; any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.rl_info: //个人信息
                FreshUtils.startInfoActivity(view.getContext());
                break;
            case R.id.rl_safety://账号与安全
                FreshUtils.startSafetyActivity(view.getContext());
                break;
            case R.id.rl_about://关于我们
                FreshUtils.startAboutActivity(view.getContext());
                break;
            case R.id.rl_feedback: //意见反馈
                FreshUtils.startFeedbackActivity(view.getContext());
                break;
            case R.id.rl_location://地址管理
                FreshUtils.startLocationActivity(view.getContext());
                break;
            case R.id.tv_exit: //退出
                // Both logout requests are sent first and local login data is cleared last, each
                // request getting its own observer tied to this activity.
                FreshHttpUtils.getInstance().onLoginOut(new HideHintObserver<>(this));
                FreshHttpUtils.getInstance().setLoginOutStatus(new HideHintObserver<>(this));
                FreshUtils.onCleanLoginInfo(view.getContext());
                break;
            case R.id.rl_authentication://身份认证
                FreshUtils.startAuthenticationActivity(view.getContext());
                break;
        }
    }
}
