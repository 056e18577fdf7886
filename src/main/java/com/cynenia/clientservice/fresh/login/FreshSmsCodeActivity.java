/*
 * Runs one screen that takes a phone number, an SMS code and a password, then either resets the
 * password or binds the phone to an open id. The launch intent sets a mode and may carry an
 * encryption key bean. A tap on the code button validates the phone, requests a code, stores the
 * returned message id and starts a 60 second countdown on the button. A tap on confirm validates
 * all three inputs and encrypts the password with the bean's modulus and exponent. It then sends
 * the message id, code, phone and encrypted password in the request for the current mode.
 * onDestroy stops the countdown.
 */
package com.cynenia.clientservice.fresh.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.utils.DES3Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FreshSmsCodeActivity extends FreshBackActivity {
    /**
     * Intent extra keys, shared by the getIntent builders and initData.
     */
    private static final String TYPE = "type";
    private static final String BEAN = "bean";
    private static final String OPEN_ID = "id";

    /**
     * Mode values stored in the TYPE extra; they choose the labels and which request confirm
     * sends.
     */
    public static final int REGISTER = 0;
    public static final int FORGET = 1;
    public static final int BIND = 2;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.et_account)
    EditText mEtAccount;
    @Bind(R.id.iv_hide)
    ImageView mIvHide;
    @Bind(R.id.tv_code)
    TextView mTvCode;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.ll_delete)
    LinearLayout mLlDelete;

    /**
     * Comes from the TYPE extra and stays fixed for the life of the screen.
     */
    private int mType;
    /**
     * Holds the key used to encrypt the password; if it is null, onSubmit fetches one first.
     */
    private EncryptionBean mBean;
    /**
     * True while the password is shown as plain text.
     */
    private boolean mShow;
    /**
     * Countdown subscription, kept so onDestroy can stop it.
     */
    private Subscription mSubscribe;
    /**
     * Set by a successful code request and sent with every later submit; it stays null until a
     * code has been sent.
     */
    private String mMsgId;
    /**
     * Filled only in BIND mode.
     */
    private String mOpenId;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_sms_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
        initEvent();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing TYPE extra falls back to BIND mode.
        mType = intent.getIntExtra(TYPE, BIND);
        mBean = intent.getParcelableExtra(BEAN);
        switch (mType) {
            case REGISTER:
                mTvTitle.setText("注册");
                mTvConfirm.setText("注册");
                break;
            case FORGET:
                mTvTitle.setText("找回密码");
                mTvConfirm.setText("找回密码");
                break;
            case BIND:
                mTvTitle.setText("绑定手机");
                mTvConfirm.setText("绑定");
                // The open id is read only in this mode, so the other modes never set it.
                mOpenId = intent.getStringExtra(OPEN_ID);
                break;
        }
    }

    private void initEvent() {
        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the account field has text.
                mLlDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_code, R.id.tv_confirm, R.id.ll_delete, R.id.ll_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hide:
                mShow = !mShow;
                // Each tap flips between plain text and password masking.
                mEtPwd.setInputType(mShow ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                FreshUtils.loadImgNoAnimate(mIvHide, mShow ? R.mipmap.show_pwd : R.mipmap.hide_pwd);
                // Puts the cursor back at the end of the text after the input type change.
                mEtPwd.setSelection(mEtPwd.getText().toString().length());
                break;
            case R.id.tv_code:
                // Checks the phone before any request is made, so a bad number costs no network
                // call.
                if (FreshUtils.checkPhone(mEtAccount.getText().toString().trim())) {
                    onGetCode();
                } else {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_confirm:
                if (onCheckInput()) {
                    onSubmit();
                }
                break;
            case R.id.ll_delete:
                mEtAccount.setText("");
                break;
        }
    }

    /**
     * Checks run in a fixed order: phone, then password length, then code. The first failure shows
     * its toast and returns false. All values are trimmed, so "  ab12c  " counts as 5 characters
     * and is rejected, while lengths from 6 to 18 pass.
     */
    private boolean onCheckInput() {
        if (!FreshUtils.checkPhone(mEtAccount.getText().toString().trim())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        String pwd = mEtPwd.getText().toString().trim();
        if (pwd.length() < 6 || pwd.length() > 18) {
            Toast.makeText(this, "请输入6-18位的密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void onSubmit() {
        // With no key, this starts a key fetch and tells the user to retry. mBean is set only when
        // the fetch succeeds, so a later tap on confirm can go through.
        if (mBean == null) {
            FreshHttpUtils.getInstance().getEncryption(new HideHintObserver<EncryptionBean>(this) {
                @Override
                protected void onHandleSuccess(EncryptionBean encryptionBean) {
                    mBean = encryptionBean;
                }
            });
            Toast.makeText(this, "网络故障,请稍后重试", Toast.LENGTH_SHORT).show();
        } else {
            String code = mEtCode.getText().toString().trim();
            String phone = mEtAccount.getText().toString().trim();
            String pwd = mEtPwd.getText().toString().trim();
            try {
                // Any failure in encryption or in starting the request lands in the catch below
                // and shows a data error toast.
                String password = DES3Utils.encode(pwd, mBean.getModulus(), mBean.getExponent());
                // Only FORGET and BIND send a request here.
                switch (mType) {
                    case FORGET:
                        FreshHttpUtils.getInstance().changPwd(mMsgId, code, phone, password, new BaseObserver<String>(this, this) {
                            @Override
                            protected void onHandleSuccess(String s) {
                                // After a password reset the user goes to the login screen to sign
                                // in with the new password.
                                FreshUtils.startLoginActivity(FreshSmsCodeActivity.this);
                                finish();
                            }
                        });
                        break;
                    case BIND:
                        FreshHttpUtils.getInstance().bindPhone(mMsgId, code, phone, password, mOpenId, new BaseObserver<LoginBean>(this, this) {
                            @Override
                            protected void onHandleSuccess(LoginBean loginBean) {
                                // Binding returns login data, which is saved before the screen
                                // closes.
                                FreshUtils.onSaveLoginInfo(FreshSmsCodeActivity.this, loginBean);
                                finish();
                            }
                        });
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "数据异常,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onGetCode() {
        // The button stays disabled until the request reports an error or the countdown ends.
        mTvCode.setEnabled(false);

        FreshHttpUtils.getInstance().getSmsCode(mEtAccount.getText().toString().trim(),
                new BaseObserver<String>(this, this) {
                    @Override
                    protected void onHandleSuccess(String s) {
                        mMsgId = s;
                        onCodeSuccess();
                    }

                    @Override
                    protected void onHandleErrorHint(String s) {
                        super.onHandleErrorHint(s);
                        mTvCode.setEnabled(true);
                    }

                    // Left empty, replacing the base observer's behaviour here for this request.
                    @Override
                    protected void toLogin() {

                    }
                });
    }

    private void onCodeSuccess() {
        Toast.makeText(this, "短信验证码已发送", Toast.LENGTH_SHORT).show();
        // interval emits 0, 1, 2, and so on, one per second, and take(60) stops after 60 of them.
        // The label therefore reads "60s" after the first second and "1s" on the last tick, when
        // aLong is 59. onCompleted then restores the text and enables the button. Results are
        // delivered on the main thread because they update a view.
        mSubscribe = Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        mTvCode.setText("获取验证码");
                        mTvCode.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        mTvCode.setText(60 - aLong + "s");
                    }
                });
    }

    /**
     * The countdown would otherwise keep ticking and write to the button after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }

    /**
     * Launch intent without an open id; initData reads the open id only in BIND mode.
     */
    public static Intent getIntent(Context context, int type, EncryptionBean bean) {
        Intent intent = new Intent(context, FreshSmsCodeActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(BEAN, bean);
        return intent;
    }

    /**
     * Launch intent for BIND mode, which needs the open id that is later sent with bindPhone.
     */
    public static Intent getIntent(Context context, int type, String openId, EncryptionBean bean) {
        Intent intent = new Intent(context, FreshSmsCodeActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(OPEN_ID, openId);
        intent.putExtra(BEAN, bean);
        return intent;
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface SmsCodeType {
    }
}
