/*
 * Drives one screen in five modes: verify the current phone, bind a new phone, change the login
 * password, and change or set the payment password. The mode is the int extra under TYPE, which
 * getIntent writes and init reads. initView shows only the rows a mode needs and wires tv_code and
 * tv_confirm to onClick, which checks input and then calls the matching FreshHttpUtils request.
 * The code and payment modes depend on msgId, which a successful SMS request fills. The password
 * modes depend on mBean, which getEncryption fills. Verification reopens this activity in
 * new-phone mode for a result and closes itself when that child returns 40.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.login.bean.EncryptionBean;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.utils.DES3Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 验证/更换手机号、修改登录密码、修改/设置支付密码共用的界面，由 type 决定显示内容
 */
public class FreshPhoneKeyActivity extends FreshBackActivity implements View.OnClickListener {
    /**
     * Intent extra key shared by getIntent, which writes the mode, and init, which reads it.
     */
    private static final String TYPE = "type";
    /**
     * Mode values 0 to 4. initView and onClick switch on them; a value outside this range shows no
     * input rows and makes tv_confirm do nothing.
     */
    public static final int CHANGE_PHONE_NUMBER = 0;
    public static final int CHANGE_LOGIN_PASSWORD = 1;
    public static final int CHANGE_PAY_PASSWORD = 2;
    public static final int SETTING_PAY_PASSWORD = 3;
    public static final int VERIFICATION_PHONE_NMBER = 4;
    /**
     * Set once in init and read by the view setup, the click handling and the success callbacks.
     */
    private int mType;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rl_phone)
    RelativeLayout mRlPhone;
    @Bind(R.id.rl_code)
    RelativeLayout mRlCode;
    @Bind(R.id.rl_pwd)
    RelativeLayout mRlPwd;
    @Bind(R.id.rl_new)
    RelativeLayout mRlNew;
    @Bind(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @Bind(R.id.tv_hint)
    TextView mTvHint;
    @Bind(R.id.tv_code)
    TextView mTvCode;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.et_new)
    EditText mEtNew;
    @Bind(R.id.et_confirm)
    EditText mEtConfirm;
    @Bind(R.id.tv_cur_phone)
    TextView mTvCurPhone;
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    /**
     * Id returned by the last successful SMS request and replaced on each resend. The confirm
     * checks treat an empty value as no code requested yet.
     */
    private String msgId;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_phone_key;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra falls back to phone verification mode.
        mType = getIntent().getIntExtra(TYPE, VERIFICATION_PHONE_NMBER);
        // The encryption parameters arrive asynchronously and are only stored in mBean. Until they
        // arrive, the encode calls in paymentPasswordByType and goEditPassword throw, the catch
        // there shows a toast and asks for them again, and no request is sent.
        getEncryption();
        initView();
    }

    /**
     * Only the success callback writes mBean, so after a failed request it stays null and the
     * password flows call this again when they hit that.
     */
    private void getEncryption() {
        FreshHttpUtils.getInstance().getEncryption(new HideHintObserver<EncryptionBean>(this) {
            @Override
            protected void onHandleSuccess(EncryptionBean encryptionBean) {
                mBean = encryptionBean;
            }
        });
    }


    /**
     * Sets up the rows for the mode, then attaches this activity as the click listener for tv_code
     * and tv_confirm whatever the mode is.
     */
    private void initView() {
        switch (mType) {
            case CHANGE_PHONE_NUMBER:
                onChangPhone();
                break;
            case CHANGE_LOGIN_PASSWORD:
                onChangLogin();
                break;
            case CHANGE_PAY_PASSWORD:
                onChangPay();
                break;
            case SETTING_PAY_PASSWORD:
                onSettingPay();
                break;
            case VERIFICATION_PHONE_NMBER:
                onVerificationPhone();
                break;
        }
        mTvCode.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    /**
     * 更换手机号
     */
    private void onChangPhone() {
        // Reached as the second step after verification; here the phone field is editable, see
        // showPhoneAndCode.
        mTvTitle.setText("请绑定新的手机号码");
        showPhoneAndCode();

    }

    /**
     * 验证手机号
     */
    private void onVerificationPhone() {
        mTvTitle.setText("更换手机号码");
        showPhoneAndCode();
    }

    /**
     * Shows the old, new and confirm fields but no phone or code rows, so this mode needs no SMS.
     * The old password is capped at 18 characters, matching the 6 to 18 message in goEditPassword.
     */
    private void onChangLogin() {
        mTvTitle.setText("修改登录密码");
        mRlPwd.setVisibility(View.VISIBLE);
        mRlNew.setVisibility(View.VISIBLE);
        mRlConfirm.setVisibility(View.VISIBLE);
        mEtPwd.setHint("输入原密码");
        mEtPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        mEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        mEtNew.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        mEtConfirm.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    /**
     * The change and set pay modes lay out the same: a read-only current phone, a code field, and
     * a password field limited to 6 numeric characters. Only the title differs here, and
     * paymentPassword picks the endpoint and success handling.
     */
    private void onChangPay() {
        mTvTitle.setText("修改支付密码");
        showPhoneAndCode();
        mRlPwd.setVisibility(View.VISIBLE);
        mTvHint.setVisibility(View.VISIBLE);
        mEtPwd.setHint("输入支付密码");
        mEtPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mEtPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    private void onSettingPay() {
        mTvTitle.setText("设置支付密码");
        showPhoneAndCode();
        mRlPwd.setVisibility(View.VISIBLE);
        mTvHint.setVisibility(View.VISIBLE);
        mEtPwd.setHint("输入支付密码");
        mEtPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mEtPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /**
     * Verification and both pay modes fill a read-only label with the stored login bean's phone,
     * while new-phone mode shows an editable field. onClick reads the number from whichever of the
     * two is shown here, so both type lists must stay in step.
     */
    private void showPhoneAndCode() {
        mRlPhone.setVisibility(View.VISIBLE);
        if (mType == VERIFICATION_PHONE_NMBER || mType == CHANGE_PAY_PASSWORD || mType == SETTING_PAY_PASSWORD) {
            mTvCurPhone.setVisibility(View.VISIBLE);
            mEtPhone.setVisibility(View.GONE);
            mTvCurPhone.setText(ConfigUtil.getInstance().getLoginBean().getTel());
        } else if (mType == CHANGE_PHONE_NUMBER) {
            mEtPhone.setVisibility(View.VISIBLE);
            mTvCurPhone.setVisibility(View.GONE);
        }
        mRlCode.setVisibility(View.VISIBLE);
    }

    /**
     * Back button in the title bar, wired through the view binder rather than initView.
     */
    @OnClick(R.id.rl_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                onBackPressed();
                break;
        }
    }

    /**
     * Receives clicks on tv_code and tv_confirm, which initView attached.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                // Login password mode matches neither branch, so str stays empty and the request
                // stops at the first toast.
                String str = "";
                if (mType == VERIFICATION_PHONE_NMBER || mType == CHANGE_PAY_PASSWORD || mType == SETTING_PAY_PASSWORD) {
                    str = mTvCurPhone.getText().toString().trim();
                } else if (mType == CHANGE_PHONE_NUMBER) {
                    str = mEtPhone.getText().toString().trim();
                }
                if (TextUtils.isEmpty(str)) {
                    Toast.makeText(this, "请填写接收验证码的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!FreshUtils.checkPhone(str)) {
                    Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                getValidateCode(str);

                break;
            case R.id.tv_confirm:
                // Each mode checks its own inputs. The two phone modes call editMobile directly;
                // the others go through helpers that add password checks and encoding.
                switch (mType) {
                    case CHANGE_PHONE_NUMBER:
                        if (TextUtils.isEmpty(msgId)) {
                            Toast.makeText(this, "请先获取验证码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim()) || TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                            Toast.makeText(this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // New-phone mode sends the typed number with flag "2"; verification below
                        // sends the displayed current number with "1".
                        editMobile(mEtPhone.getText().toString().trim(), msgId, mEtCode.getText().toString().trim(), CHANGE_PHONE_NUMBER, "2");
                        break;
                    case CHANGE_LOGIN_PASSWORD:
                        goEditPassword();
                        break;
                    case CHANGE_PAY_PASSWORD:
                        paymentPasswordByType();
                        break;
                    case SETTING_PAY_PASSWORD:
                        paymentPasswordByType();
                        break;
                    case VERIFICATION_PHONE_NMBER:
                        if (TextUtils.isEmpty(msgId)) {
                            Toast.makeText(this, "请先获取验证码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                            Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        editMobile(mTvCurPhone.getText().toString().trim(), msgId, mEtCode.getText().toString().trim(), VERIFICATION_PHONE_NMBER, "1");

                        break;
                }
                break;
        }
    }


    /**
     * Shared by both pay modes. It requires a requested code plus a non-empty code and password,
     * then encodes the password with mBean's modulus and exponent before sending.
     */
    private void paymentPasswordByType() {
        if (TextUtils.isEmpty(msgId)) {
            Toast.makeText(this, "请先获取验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mEtCode.getText().toString().trim()) || TextUtils.isEmpty(mEtPwd.getText().toString().trim())) {
            Toast.makeText(this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = mEtCode.getText().toString().trim();
        String pwd = mEtPwd.getText().toString().trim();
        try {
            pwd = DES3Utils.encode(pwd, mBean.getModulus(), mBean.getExponent());
            paymentPassword(mType, pwd, msgId, code);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "操作失败，请稍后重试", Toast.LENGTH_SHORT).show();
            if (mBean == null) {
                getEncryption();
            }
        }
    }

    /**
     * Maps the mode to the endpoint name and success text passed to FreshHttpUtils. Other types
     * would leave both empty, but only the two pay modes reach this method.
     */
    private void paymentPassword(int type, String pwd, String msgId, String code) {
        String url = "";
        String msgStr = "";
        if (type == CHANGE_PAY_PASSWORD) {
            url = "editPaymentPassword";
            msgStr = "修改成功";
        } else if (type == SETTING_PAY_PASSWORD) {
            url = "settingPaymentPassword";
            msgStr = "设置成功";
        }
        // Copied into an effectively final variable so the anonymous observer can read it.
        String finalMsgStr = msgStr;
        FreshHttpUtils.getInstance().paymentPassword(pwd, msgId, code, url, new BaseObserver<String>(this, this) {
            @Override
            protected void onHandleSuccess(String s) {
                Toast.makeText(FreshPhoneKeyActivity.this, finalMsgStr, Toast.LENGTH_SHORT).show();
                // After a first-time set, the stored login bean is marked as having a pay
                // password, so FreshSafetyActivity opens change mode next time.
                if (mType == SETTING_PAY_PASSWORD) {
                    ConfigUtil configUtil = ConfigUtil.getInstance();
                    LoginBean loginBean = configUtil.getLoginBean();
                    loginBean.setIsPayPassword("1");
                    configUtil.setLoginBean(loginBean, true);
                }
                finish();
            }
        });
    }

    /**
     * Seconds left in the resend countdown; resetCountDown puts it back to 60.
     */
    private int number = 60;
    /**
     * Lets mHandler ignore queued ticks once the countdown has ended or the activity is destroyed.
     */
    private boolean isCountDown = true;

    private void getValidateCode(String str) {
        // The button stays disabled until the countdown in mHandler reaches 0, or until the request
        // fails. A second SMS cannot be requested before then.
        mTvCode.setEnabled(false);
        mTvCode.setTextColor(getResources().getColor(R.color.app_theme_color));
        getValidSMS(str);
    }

    /**
     * Only a successful response starts the countdown and sets msgId. On error the button is
     * re-enabled at once so the user can retry.
     */
    public void getValidSMS(String mobile) {
        FreshHttpUtils.getInstance().getValidSMS(mobile, new BaseObserver<String>(this, this) {
            @Override
            protected void onHandleSuccess(String s) {
                resetCountDown();
                msgId = s;
                Toast.makeText(FreshPhoneKeyActivity.this, "已发送验证码", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHandleError() {
                mTvCode.setEnabled(true);
            }
        });
    }


    /**
     * Restarts the countdown; the first tick is queued with no delay, so the label changes almost
     * at once.
     */
    private void resetCountDown() {
        number = 60;
        mHandler.sendEmptyMessageDelayed(0, 0);
        isCountDown = true;
    }

    /**
     * Each tick decrements number; while it is above zero, the tick shows it on the button and
     * queues the next tick one second later. Trace from 60: the immediate tick shows 59 and the
     * tick at one second shows 58. The tick at 59 seconds reaches 0, re-enables the button and
     * restores its plain label. Created without a Looper, so ticks run on the thread that built
     * the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isCountDown) {
                number--;
                if (number <= 0) {
                    isCountDown = false;
                    mTvCode.setEnabled(true);
                    mHandler.removeMessages(0);
                    mTvCode.setTextColor(getResources().getColor(R.color.app_theme_color));
                    mTvCode.setText(getString(R.string.obtain_code));
                } else {
                    mTvCode.setText(getString(R.string.obtain_code) + "(" + number + ")");
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };
    private EncryptionBean mBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ticks that are still queued arrive after destroy, but with the flag false they change no
        // views.
        isCountDown = false;
    }

    /**
     * Verification mode only proves the current number: on success it opens new-phone mode for a
     * result with request code 220 and stays open. New-phone mode saves the new number into the
     * stored login bean, returns result 40 and finishes. onActivityResult uses that 40 to close
     * the verification screen as well.
     */
    private void editMobile(String eidtPhone, String msgId, String VerificationCode, int type, String editType) {
        FreshHttpUtils.getInstance().editMobile(eidtPhone, msgId, VerificationCode, editType, new BaseObserver<String>(this, this) {
            @Override
            protected void onHandleSuccess(String s) {
                if (type == VERIFICATION_PHONE_NMBER) {
                    Toast.makeText(FreshPhoneKeyActivity.this, "验证成功", Toast.LENGTH_SHORT).show();
                    startActivityForResult(FreshUtils.getPhoneKeyActivity(FreshPhoneKeyActivity.this, CHANGE_PHONE_NUMBER), 220);
                } else {
                    Toast.makeText(FreshPhoneKeyActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    LoginBean loginBean = ConfigUtil.getInstance().getLoginBean();
                    loginBean.setTel(eidtPhone);
                    ConfigUtil.getInstance().setLoginBean(loginBean);
                    setResult(40);
                    finish();
                }
            }
        });
    }


    /**
     * Sends the already encoded old and new login passwords and closes the screen on success.
     */
    private void editPassword(String pass, String newPass) {
        FreshHttpUtils.getInstance().editPassword(pass, newPass, new BaseObserver<String>(this, this) {
            @Override
            protected void onHandleSuccess(String s) {
                Toast.makeText(FreshPhoneKeyActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Checks run in a fixed order and the first failure wins: empty fields, new equal to old,
     * confirm differing from new, then any length under 6. For example, old "abc123", new "abc12",
     * confirm "abc13" stops at the mismatch toast, not the length one. Both passwords are encoded
     * with mBean before the request; the confirm value is never sent.
     */
    private void goEditPassword() {
        String oldPwd = mEtPwd.getText().toString().trim();
        String newPwd = mEtNew.getText().toString().trim();
        String confirm = mEtConfirm.getText().toString().trim();

        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirm)) {
            Toast.makeText(this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
            return;
        }
        if (newPwd.equals(oldPwd)) {
            Toast.makeText(this, "新密码不能与旧密码一至", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!confirm.equals(newPwd)) {
            Toast.makeText(this, "新密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (oldPwd.length() < 6 || newPwd.length() < 6 || confirm.length() < 6) {
            Toast.makeText(this, "密码长度必须是6-18位", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            oldPwd = DES3Utils.encode(oldPwd, mBean.getModulus(), mBean.getExponent());
            newPwd = DES3Utils.encode(newPwd, mBean.getModulus(), mBean.getExponent());
            editPassword(oldPwd, newPwd);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "操作失败，请稍后重试", Toast.LENGTH_SHORT).show();
            if (mBean == null) {
                getEncryption();
            }
        }

    }

    /**
     * Result 40 comes from the new-phone screen started with request code 220; the request code
     * itself is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 40) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface KeyType {
    }

    /**
     * Builds the Intent that starts this activity in the given mode; type should be one of the
     * five mode constants.
     */
    public static Intent getIntent(Context context, @KeyType int type) {
        Intent intent = new Intent(context, FreshPhoneKeyActivity.class);
        intent.putExtra(TYPE, type);
        return intent;
    }

}
