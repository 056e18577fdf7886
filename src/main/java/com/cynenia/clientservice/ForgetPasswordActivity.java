/*
 * Screen for resetting a forgotten password using a phone number and a verification code.
 * onViewClicked routes the obtain-code tap through phone checks into getValidateCode, which starts
 * a 60-second countdown on the button. It routes the reset tap into resetPassword, which validates
 * the form in a fixed order and stops with a toast at the first failing check. The countdown is
 * driven by mHandler re-posting message 0 every second. It shares number and isCountDown with
 * resetCountDown and onDestroy.
 */
package com.cynenia.clientservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.utils.VerifyUtils;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.ClearEditText;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.ToastUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

public class ForgetPasswordActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.radio_left)
    RadioButton radioLeft;
    @Bind(R.id.radio_right)
    RadioButton radioRight;
    @Bind(R.id.public_radio_group)
    RadioGroup publicRadioGroup;
    @Bind(R.id.et_searchcall)
    EditText etSearchcall;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.search_tvcancel)
    TextView searchTvcancel;
    @Bind(R.id.call_llsearch)
    LinearLayout callLlsearch;
    @Bind(R.id.titlebar_tv)
    TextView titlebarTv;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.titlebar_iv_right)
    ImageView titlebarIvRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.titlebar_tv_left)
    TextView titlebarTvLeft;
    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.img_two_right)
    ImageView imgTwoRight;
    @Bind(R.id.rl_two_right)
    RelativeLayout rlTwoRight;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.public_app_title_layout)
    RelativeLayout publicAppTitleLayout;
    @Bind(R.id.et_forget_phone)
    ClearEditText etForgetPhone;
    @Bind(R.id.et_forget_code)
    EditText etForgetCode;
    @Bind(R.id.tv_forget_obtain_code)
    TextView tvForgetObtainCode;
    @Bind(R.id.et_forget_pwd)
    ClearEditText etForgetPwd;
    @Bind(R.id.et_forget_againpwd)
    ClearEditText etForgetAgainpwd;
    @Bind(R.id.tv_forget_reset_password)
    TextView tvForgetResetPassword;

    public String personId = "";
    /**
     * Guards the handler: while false, any tick that arrives does nothing. It is set false when
     * the count reaches zero and in onDestroy.
     */
    private boolean isCountDown = true;
    /**
     * Seconds left on the button; resetCountDown sets it back to 60 for each request.
     */
    private int number = 60;

    /**
     * Each message lowers number by one and re-posts itself a second later until number reaches 0,
     * which re-enables the button. Example: after resetCountDown, the first tick runs at once and
     * shows 59, then 58, and so on. The 60th tick takes number to 0, about 59 seconds in.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (!isCountDown) {
                return;
            }
            number--;
            if (number <= 0) {
                isCountDown = false;
                tvForgetObtainCode.setEnabled(true);
                // Removes any tick still queued so the finished countdown does not run again.
                mHandler.removeMessages(0);
                tvForgetObtainCode.setTextColor(getResources().getColor(R.color.app_theme_color));
                tvForgetObtainCode.setText(getString(R.string.obtain_code));
            } else {
                tvForgetObtainCode.setText(getString(R.string.obtain_code) + "(" + number + ")");
                mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initialize();
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag and every queued message keeps ticks from touching views after the
        // activity is destroyed.
        isCountDown = false;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initialize() {
        // Resizes the window when the keyboard appears and keeps the keyboard hidden when the
        // screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        httpManager = new HttpManager(ForgetPasswordActivity.this, this);
        initTitle(getString(R.string.forget_password));
    }

    @OnClick({R.id.tv_forget_obtain_code, R.id.tv_forget_reset_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_obtain_code:// 获取验证码
                // An empty phone field and a number that fails the mobile check show different
                // toasts. Only a valid number starts the countdown.
                if (!TextUtils.isEmpty(etForgetPhone.getText().toString())) {
                    if (!VerifyUtils.isMobile(etForgetPhone.getText().toString())) {
                        ToastUtils.showToast(this, getString(R.string.true_phone));
                        return;
                    }
                    getValidateCode();
                } else {
                    ToastUtils.showToast(this, getString(R.string.phone_on_null));
                    return;
                }
                break;
            case R.id.tv_forget_reset_password:// 重置密码
                resetPassword();
                break;
        }
    }

    /**
     * The order of checks is: phone present, phone format, code present, password present and at
     * least six characters, confirmation likewise, then exact equality. The length checks trim,
     * but the equality check compares raw text. So "abcdef" and "abcdef " both pass the length
     * checks yet fail as unequal.
     */
    public void resetPassword() {
        if (TextUtils.isEmpty(etForgetPhone.getText().toString())) {
            showToast(getString(R.string.phone_on_null));
            return;

        }
        if (!VerifyUtils.isMobile(etForgetPhone.getText().toString())) {
            showToast(getString(R.string.true_phone));
            return;

        }
        if (TextUtils.isEmpty(etForgetCode.getText().toString())) {
            showToast("验证码不能为空！");
            return;

        }
        if (TextUtils.isEmpty(etForgetPwd.getText().toString())) {
            showToast("密码不能为空！");
            return;

        }
        if (etForgetPwd.getText().toString().trim().length() < 6) {
            showToast("密码不能少于六位数！");
            return;

        }
        if (TextUtils.isEmpty(etForgetAgainpwd.getText().toString())) {
            showToast("确认密码不能为空！");
            return;

        }
        if (etForgetAgainpwd.getText().toString().trim().length() < 6) {
            showToast("确认密码不能少于六位数！");
            return;
        }
        if (!etForgetPwd.getText().toString().equals(etForgetAgainpwd.getText().toString())) {
            showToast("前后密码不一致！");
            return;
        }
    }

    @Override
    public void onError(Throwable e, String code) {
    }

    @Override
    public void onNext(String resulte, String method) {
    }

    private void getValidateCode() {
        // 开始倒计时
        resetCountDown();
        // Disabling the button blocks a second request while the countdown runs; the handler
        // re-enables it at zero.
        tvForgetObtainCode.setEnabled(false);
        tvForgetObtainCode.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * The first tick is posted with no delay. isCountDown is set after posting, which still works
     * because the message is handled in a later pass of the main thread's queue.
     */
    private void resetCountDown() {
        number = 60;
        mHandler.sendEmptyMessageDelayed(0, 0);
        isCountDown = true;
    }

    /**
     * Returns false after a toast when the phone number fails the mobile check, and true
     * otherwise.
     */
    private boolean reset() {
        if (!VerifyUtils.isMobile(etForgetPhone.getText().toString())) {
            ToastUtils.showToast(this, getString(R.string.phone_is_true));
            return false;
        }
        return true;
    }

    @Override
    public void onIntercerpter(int code) {
        // Launches LoginActivity and passes code along.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }
}
