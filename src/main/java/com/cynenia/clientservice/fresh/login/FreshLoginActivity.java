/*
 * Login screen for phone number and password that can also start WeChat login. initData requests
 * an EncryptionBean, whose modulus and exponent encrypt the password before the login request; the
 * same bean is passed on to the register, forget-password and bind screens. The login button
 * validates the phone number, a password of 6 to 18 characters and that the bean has arrived, and
 * requests it again when it has not. Only after that are the password encrypted and login sent;
 * success saves the login info and closes the screen. The WeChat button sends an auth request
 * through the SDK. A String that later arrives on EventBus while the screen is registered is
 * passed to the WeChat login call, which either saves the login or opens the bind screen with the
 * returned openId.
 */
package com.cynenia.clientservice.fresh.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cynenia.clientservice.fresh.login.bean.WeiXBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.utils.DES3Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class FreshLoginActivity extends FreshBackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_fast)
    TextView mTvFast;
    @Bind(R.id.et_account)
    EditText mEtAccount;
    @Bind(R.id.et_pwd)
    EditText mEtPwd;
    @Bind(R.id.iv_hide)
    ImageView mIvHide;
    @Bind(R.id.rl_left)
    RelativeLayout mRlLeft;
    @Bind(R.id.ll_delete)
    LinearLayout mLlDelete;
    /**
     * False means the password is masked; each ll_hide tap toggles it.
     */
    private boolean mShow;
    /**
     * Null until the encryption request succeeds; register and forget may receive null if tapped
     * before then.
     */
    private EncryptionBean mBean;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
        initEvent();
    }

    private void initData() {
        mTvTitle.setText("登录");
        // Hides the left area of the title bar, so this screen shows no back control there.
        mRlLeft.setVisibility(View.GONE);
        FreshHttpUtils.getInstance()
                .getEncryption(new HideHintObserver<EncryptionBean>(this) {
                    @Override
                    protected void onHandleSuccess(EncryptionBean bean) {
                        mBean = bean;
                    }
                });
    }

    private void initEvent() {
        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the account field has text; clearing it
                // through ll_delete fires this again and hides the button.
                mLlDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.ll_delete, R.id.ll_hide, R.id.tv_registered, R.id.tv_forget, R.id.tv_login, R.id.iv_wei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hide: //显示密码
                mShow = !mShow;
                // mShow true gives plain text; false restores the password variation, which masks
                // the input.
                mEtPwd.setInputType(!mShow ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
                FreshUtils.loadImgNoAnimate(mIvHide, mShow ? R.mipmap.show_pwd : R.mipmap.hide_pwd);
                // Places the cursor at the end of the password after the input type change.
                mEtPwd.setSelection(mEtPwd.getText().toString().length());
                break;
            case R.id.tv_registered: //注册
                FreshUtils.startRegisterActivity(view.getContext(), mBean);
                break;
            case R.id.tv_forget: //忘记密码
                FreshUtils.startForgetActivity(view.getContext(), mBean);
                break;
            case R.id.tv_login:  //登录
                if (onCheckInput()) {
                    toLogin();
                }
                break;
            case R.id.ll_delete: //清空账号
                mEtAccount.setText("");
                break;
            case R.id.iv_wei:  //微信登录
                // The SDK returns the state value unchanged in its auth response, alongside the
                // requested userinfo scope.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_motian";
                ConfigUtil.getInstance().getWxApi().sendReq(req);
                break;
            default:
                break;
        }
    }

    @Override
    protected void register() {
        super.register();
        // Registration pairs with unRegister, so onMessageEvent receives Strings only while the
        // screen is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegister() {
        super.unRegister();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; any String posted to the default EventBus while registered is sent
     * to toWeiXinLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        FreshHttpUtils.getInstance()
                .toWeiXinLogin(event, new BaseObserver<WeiXBean>(this, this) {
                    @Override
                    protected void onHandleSuccess(WeiXBean bean) {
                        // A true state means the account is already linked and is logged in;
                        // otherwise the bind screen gets the openId and the encryption bean.
                        if (bean.isState()) {
                            FreshUtils.onSaveLoginInfo(FreshLoginActivity.this, bean.getData());
                            finish();
                        } else {
                            FreshUtils.startBindActivity(FreshLoginActivity.this, bean.getOpenId(), mBean);
                        }
                    }
                });
    }

    /**
     * 检查是否符合登录
     */
    private boolean onCheckInput() {
        if (!FreshUtils.checkPhone(mEtAccount.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        String trim = mEtPwd.getText().toString().trim();
        // Length is checked after trimming, so "  12345  " counts as 5 characters and is rejected.
        if (!(trim.length() >= 6 && trim.length() <= 18)) {
            Toast.makeText(this, "请输入6-18位的密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (mBean == null) {
            Toast.makeText(this, "网络似乎有点小问题,请稍后再试", Toast.LENGTH_SHORT).show();
            // Asks for the encryption bean again so that a later tap can succeed.
            initData();
            return false;
        }
        return true;
    }

    private void toLogin() {
        String phone = mEtAccount.getText().toString();
        String pwd = mEtPwd.getText().toString();
        try {
            // Encrypts with the server-provided modulus and exponent; if encoding throws, the
            // trace is printed and no login request is sent.
            String encode = DES3Utils.encode(pwd, mBean.getModulus(), mBean.getExponent());
            FreshHttpUtils.
                    getInstance()
                    .toLogin(phone, encode, new BaseObserver<LoginBean>(this, this) {
                        @Override
                        protected void onHandleSuccess(LoginBean bean) {
                            // Saves the returned login info and closes this screen on success.
                            FreshUtils.onSaveLoginInfo(FreshLoginActivity.this, bean);
                            finish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
