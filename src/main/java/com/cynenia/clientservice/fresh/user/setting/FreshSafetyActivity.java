/*
 * A security settings menu that sends the user into FreshPhoneKeyActivity in one of its modes.
 * init only sets the title; the three rows reach onViewClicked through the view binder. The phone
 * row starts by verifying the current number, which then leads on to binding a new one. The pay
 * row reads the stored login bean on every click, so once FreshPhoneKeyActivity marks a pay
 * password as set, later clicks open change mode instead of set mode.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;

public class FreshSafetyActivity extends FreshBackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_safety;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("安全设置");
    }

    @OnClick({R.id.rl_phone, R.id.rl_login, R.id.rl_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_phone:
                startActivity(FreshUtils.getPhoneKeyActivity(view.getContext(), FreshPhoneKeyActivity.VERIFICATION_PHONE_NMBER));
                break;
            case R.id.rl_login:
                startActivity(FreshUtils.getPhoneKeyActivity(view.getContext(), FreshPhoneKeyActivity.CHANGE_LOGIN_PASSWORD));
                break;
            case R.id.rl_pay:
                LoginBean loginBean = ConfigUtil.getInstance().getLoginBean();
                // Only the exact string "1" counts as having a pay password; any other value opens
                // set mode.
                if (loginBean.getIsPayPassword().equals("1")) {
                    startActivity(FreshUtils.getPhoneKeyActivity(view.getContext(), FreshPhoneKeyActivity.CHANGE_PAY_PASSWORD));
                } else {
                    startActivity(FreshUtils.getPhoneKeyActivity(view.getContext(), FreshPhoneKeyActivity.SETTING_PAY_PASSWORD));
                }
                break;
        }
    }
}
