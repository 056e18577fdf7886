/*
 * Registration screen that validates email, phone and verification-code input and runs a 60-second
 * countdown on the obtain-code button. ButterKnife binds the views in onCreate, and then
 * initialize creates the HttpManager with this activity as its listener, so network callbacks land
 * in the overrides below. A click on obtain-code checks the phone number, disables the button and
 * starts a Handler loop that reposts itself each second until the count reaches zero. onError and
 * the final tick both restore the button, and onDestroy drops pending messages so the loop stops
 * with the activity.
 */
package com.cynenia.clientservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynenia.clientservice.utils.VerifyUtils;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.ClearEditText;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

public class RegisterActivity extends BaseActivity implements
        HttpOnNextListener {

    @Bind(R.id.et_register_email)
    ClearEditText etRegisterEmail;
    @Bind(R.id.et_register_phone)
    ClearEditText etRegisterPhone;
    @Bind(R.id.et_register_user_code)
    EditText etRegisterUserCode;
    @Bind(R.id.et_register_obtain_code)
    TextView etRegisterObtainCode;
    @Bind(R.id.tv_re_register)
    TextView tvReRegister;
    private boolean mPasswordImg;
    private SpannableString ss = null;
    private boolean resetText;
    private String inputAfterText;
    /**
     * handleMessage does nothing while this is false, which is how the final tick and onError end
     * the loop.
     */
    private boolean isCountDown = true;
    /**
     * Seconds left, reset to 60 for each countdown and decremented before display, so the first
     * label shows 59.
     */
    private int number = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before initialize and before any click, because the handlers read the
        // bound fields.
        ButterKnife.bind(this);
        initialize();
    }

    /**
     * 控件初始化
     */
    @Override
    public void initialize() {
        // Resize mode shrinks the window so the form stays visible above the keyboard, and the
        // keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Passing this as the listener sends onNext, onError and onIntercerpter results to this
        // activity.
        httpManager = new HttpManager(this, this);
        initTitle("我要注册");
    }

    /**
     * Function：点击事件处理
     */

    @OnClick({R.id.et_register_obtain_code, R.id.tv_re_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.et_register_obtain_code:
                // An empty phone and a malformed phone get different toasts; only a non-empty
                // number that passes isMobile starts the countdown.
                if (!TextUtils.isEmpty(etRegisterPhone.getText().toString())) {
                    if (VerifyUtils.isMobile(etRegisterPhone.getText().toString())) {
                        getValidateCode();
                    } else {
                        showToast( getString(R.string.true_phone));
                        return;
                    }
                } else {
                    showToast( getString(R.string.phone_on_null));
                }
                break;
            //点击注册
            case R.id.tv_re_register:
                registeCommit();
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码：开始倒计时并禁用按钮
     */
    private void getValidateCode() {
        resetCountDown();
        etRegisterObtainCode.setEnabled(false);
        // White text marks the disabled state; the theme color comes back when the button is
        // re-enabled.
        etRegisterObtainCode.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 开始验证码倒计时
     */
    private void resetCountDown() {
        number = 60;
        // A zero delay queues the first tick at once, so the label changes as soon as the main
        // queue reaches it.
        mHandler.sendEmptyMessageDelayed(0, 0);
        // Setting the flag after posting still works, because the message is handled later on this
        // same thread; it also restarts a loop that onError stopped.
        isCountDown = true;
    }


    /**
     * 注册信息校验
     */
    private void registeCommit() {
        // Checks run in a fixed order and return at the first failure, so one attempt shows at
        // most one toast: empty email, bad email, empty phone, bad phone, empty code.
        if (TextUtils.isEmpty(etRegisterEmail.getText().toString())){
            showToast("邮箱地址不能为空");
            return;
        }
        if (!VerifyUtils.checkEmaile(etRegisterEmail.getText().toString())) {
            showToast("邮箱地址格式不正确");
            return;
        }
        if (TextUtils.isEmpty(etRegisterPhone.getText().toString()) ){
            showToast( getString(R.string.phone_on_null));
            return;
        }
        if (!VerifyUtils.isMobile(etRegisterPhone.getText().toString())) {
            showToast( getString(R.string.true_phone));
            return;
        }
        if (TextUtils.isEmpty(etRegisterUserCode.getText().toString())) {
            showToast( "验证码不能为空");
            return;
        }
    }

    /**
     * Created on the main thread, so ticks run there and may update views. Each tick decrements
     * number and either reposts itself one second later or, at zero, ends the loop. Example:
     * starting from 60, ticks show (59) down to (1), and the 60th tick, about 59 seconds in,
     * re-enables the button.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(isCountDown){
                number--;
                if(number<=0){
                    isCountDown = false;
                    etRegisterObtainCode.setEnabled(true);
                    // Drops any tick that is still queued with what 0.
                    mHandler.removeMessages(0);
                    etRegisterObtainCode.setTextColor(getResources().getColor(R.color.app_theme_color));
                    etRegisterObtainCode.setText(getString(R.string.obtain_code));
                }else{
                    etRegisterObtainCode.setText(getString(R.string.obtain_code)+"("+number+")");
                    mHandler.sendEmptyMessageDelayed(0,1000);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message of this handler, so no tick runs
        // against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 注册Api结果回调
     */
    @Override
    public void onNext(String resultStr, String method) {
        hideLoadingUtil();
    }

    /**
     * 注册Api错误回调
     */
    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // Ends the countdown the same way the final tick does, so the user can request a code
        // again at once.
        isCountDown = false;
        etRegisterObtainCode.setEnabled(true);
        mHandler.removeMessages(0);
        etRegisterObtainCode.setTextColor(getResources().getColor(R.color.app_theme_color));
        etRegisterObtainCode.setText("获取验证码");
        showToast( getString(R.string.open_net));
    }

    /**
     * 拦截器回调
     */
    @Override
    public void onIntercerpter(int API) {
        // Opens LoginActivity through the launcher helper and passes along the API code it
        // received.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, API);
    }
}
