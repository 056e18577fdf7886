/*
 * Screen that binds a phone number and password to an account whose id arrives in the launching
 * intent. The send-code button validates the number, starts a 60-second countdown whose tick and
 * finish callbacks disable and then re-enable the button, and requests an SMS code. The finish
 * button validates the phone, password, code and id, then posts them as JSON. onNext tells the two
 * responses apart by comparing the returned API type with each request's method. A code response
 * stores the code id that the later bind request sends, and a successful bind saves the user to
 * preferences and opens the home screen.
 */
package com.cynenia.clientservice.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.BindUserInfoApi;
import com.cynenia.clientservice.api.SmsCodeAip;
import com.cynenia.clientservice.bean.BindUserBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.utils.CountDownTime;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.entity.UserInfoBean;
import com.cynenia.library.utils.Constants;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class BindPhoneActivity extends BaseActivity implements CountDownTime.LisenterRunTime, HttpOnNextListener {
    /**
     * Created in onCreate with this activity as its listener, started on each send-code click, and
     * cancelled in onDestroy.
     */
    CountDownTime mCountDownTime;
    @Bind(R.id.btn_get_authCode)
    TextView btnGetAuthCode;
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.user_passwprd)
    EditText userPasswprd;
    @Bind(R.id.sms_phone)
    EditText smsPhone;
    private SmsCodeAip smsCodeAip;
    private BindUserInfoApi bindUserInfoApi;
    /**
     * Set only from a successful SMS code response and sent with the bind request; it stays null
     * until such a response arrives.
     */
    private String smsCodeId;
    /**
     * Read from the intent extra "extra_key"; the finish click refuses to continue and asks the
     * user to log in again when it is null or empty.
     */
    private String openId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        productTitle.setText("绑定手机号码");

        // 60,000 ms in total with a 1,000 ms interval between ticks.
        mCountDownTime = new CountDownTime(60 * 1000, 1000);
        mCountDownTime.setLisenterRunTime(this);
        // httpManager comes from BaseActivity; passing this activity as the listener routes
        // results to onNext, onError and onIntercerpter.
        httpManager = new HttpManager(this, this);
        Intent intents = getIntent();
        openId = intents.getStringExtra("extra_key");
    }

    @Override
    public void onTimeTick(int time) {
        // Greys and disables the button while the countdown runs, so a new code cannot be
        // requested before it ends.
        btnGetAuthCode.setText(String.valueOf(time) + "s后重新发送");
        btnGetAuthCode.setClickable(false);
        btnGetAuthCode.setTextColor(Color.parseColor("#c7c7c7"));
    }

    @Override
    public void onTimeFinish() {
        // Restores the primary colour and clickability so another code can be requested.
        btnGetAuthCode.setText("重新发送");
        btnGetAuthCode.setClickable(true);
        btnGetAuthCode.setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer change this screen's button after it is
        // destroyed.
        mCountDownTime.cancel();
    }

    @OnClick({R.id.titlebar_iv_left, R.id.btn_get_authCode, R.id.right_text, R.id.tv_goto_wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.tv_goto_wancheng:
                // The checks run in order and stop at the first failure with a toast: phone
                // present, phone format, password present, password format, SMS code present, then
                // account id present.
                String phone = etPhone.getText().toString();
                if (phone == null || "".equals(phone)) {
                    ShowMakeText(BindPhoneActivity.this, "请填写手机号码", Toast.LENGTH_SHORT);
                    return;
                }
                if (!isChinaPhoneLegal(etPhone.getText().toString())) {
                    ShowMakeText(BindPhoneActivity.this, "请填写正确的手机号码", Toast.LENGTH_SHORT);
                    return;
                }
                String password = userPasswprd.getText().toString();
                if (password == null || "".equals(password)) {
                    ShowMakeText(BindPhoneActivity.this, "请填写密码", Toast.LENGTH_SHORT);
                    return;
                }
                // Password must be 6 to 12 letters or digits, and neither all digits nor all
                // letters; for example abc123 passes, while 123456, abcdef and ab12 fail.
                String pwd = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$";
                if (!password.matches(pwd)) {
                    ShowMakeText(BindPhoneActivity.this, "密码必须6到12位数字加字幕", Toast.LENGTH_SHORT);
                    return;
                }
                String s = smsPhone.getText().toString();
                if (s == null || "".equals(s)) {
                    ShowMakeText(BindPhoneActivity.this, "请填写短信验证码", Toast.LENGTH_SHORT);
                    return;
                }
                if (openId == null || "".equals(openId)) {
                    ShowMakeText(BindPhoneActivity.this, "请重新登录", Toast.LENGTH_SHORT);
                    return;
                }
                showLoadingUtil();
                // sessiontype is set to login before the request and switched to other once the
                // bind succeeds in onNext.
                SPUtils.getInstance(this).put("sessiontype", "login");
                // smsCodeId is whatever the last successful code response returned; the bean is
                // turned into JSON with Gson and set as the request's dto.
                BindUserBean bindUserBean = new BindUserBean(smsCodeId, s, phone, password, openId);
                // A new api object is created per click, and onNext matches responses against this
                // latest one by method name.
                bindUserInfoApi = new BindUserInfoApi();
                String json = new Gson().toJson(bindUserBean);
                bindUserInfoApi.setDto(json);
                httpManager.doHttpDeal(bindUserInfoApi);
                break;
            case R.id.btn_get_authCode:
                if (etPhone.getText().toString() == null || "".equals(etPhone.getText().toString())) {
                    ShowMakeText(BindPhoneActivity.this, "请填写手机号码", Toast.LENGTH_SHORT);
                    return;
                }
                //判断电话号码是否正确
                if (!isChinaPhoneLegal(etPhone.getText().toString())) {
                    ShowMakeText(BindPhoneActivity.this, "请填写正确的手机号码", Toast.LENGTH_SHORT);
                    return;
                }
                // The countdown starts before the request is sent, so the button stays disabled
                // for the full minute whatever the request's outcome.
                mCountDownTime.start();
                // Replaces smsCodeAip so onNext compares responses against the latest code
                // request.
                smsCodeAip = new SmsCodeAip(etPhone.getText().toString());
                httpManager.doHttpDeal(smsCodeAip);
                break;
        }

    }

    /**
     * 验证手机格式
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Eleven digits: a three-digit prefix (13x, 145, 147, 15x except 154, 166, 170 to 178,
        // 18x, 198, 199) followed by eight more digits. For example, 13812345678 matches, while
        // 15412345678 and the ten-digit 1381234567 do not.
        String regExp = "^((13[0-9])|(15[0-35-9])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(14[57]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        // matches() requires the whole string to fit the pattern, not just a part of it.
        return m.matches();
    }

    @Override
    public void onNext(String resulte, String getApiType) {
        MyLog.e("", "得到的数据" + resulte);
        // A response counts as the code request only when its type equals that request's method;
        // otherwise the bind request is checked the same way, and a response matching neither does
        // nothing but hide the loader.
        if (smsCodeAip != null && smsCodeAip.getMothed().equals(getApiType)) {
            // A null or "[]" body, or an unsuccessful base result, leaves smsCodeId unchanged and
            // shows no message.
            if (resulte != null && !"[]".equals(resulte) && smsCodeAip.getBaseResulte().isSuccess()) {
                smsCodeId = resulte;
                ShowMakeText(BindPhoneActivity.this, "已发送验证码", Toast.LENGTH_SHORT);
            }
        } else if (bindUserInfoApi != null && bindUserInfoApi.getMothed().equals(getApiType)) {
            if (bindUserInfoApi != null && bindUserInfoApi.getBaseResulte().isSuccess()) {
                // The same JSON is stored raw under "user" and also parsed into UserInfoBean,
                // whose fields are saved one by one below.
                UserInfoBean bean = JsonBinder.paseJsonToObj(resulte, UserInfoBean.class);
                SPUtils.getInstance(this).put("sessiontype", "other");
                SPUtils.getInstance(this).put("user", resulte);
                SPUtils.getInstance(this).put(Constants.ISLOGIN, true);
                SPUtils.getInstance(this).put("isOutLogin", false);
                SPUtils.getInstance(this).putUserInfo(bean.getMemberType(), bean.getWalletStatus(), bean.getUsername(), bean.getId(), bean.getCompanyName(), bean.getEmployeeId(), bean.getLoginUser(),
                        bean.getHeadPortrait(), bean.getCompanyAddress(), bean.getTel());
                // Once the login flags are saved, the home screen opens and finish removes this
                // screen from the back stack.
                startActivity(FreshUtils.getHome(this));
                finish();
            } else {
                // Any unsuccessful bind result is reported as an expired or wrong code.
                Toast.makeText(BindPhoneActivity.this, "验证码失效或错误", Toast.LENGTH_SHORT).show();

            }
        }
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String getApiType) {
        // The API type is not checked, so a failed code request shows the same
        // expired-or-wrong-code message as a failed bind.
        hideLoadingUtil();
        Toast.makeText(BindPhoneActivity.this, "验证码失效或错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIntercerpter(int s) {
        // Hands the integer on to LuncherActivityUtils.luncher together with LoginActivity.
        hideLoadingUtil();
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, s);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is hidden when the focused view is an EditText and the
        // touch falls outside it. The event is always passed on to normal dispatch afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {

                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch with the view's window bounds using strict comparisons. For an EditText
     * at (100, 400) sized 300x80, a touch at (150, 450) is inside and returns false, while (50,
     * 450) or a touch exactly on the edge at x=100 returns true. A null or non-EditText focus
     * returns false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 若焦点落在当前EditText区域，则不隐藏键盘，否则隐藏键盘
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token means the view has no window, so there is nothing to hide; HIDE_NOT_ALWAYS
        // leaves the keyboard up if the user forced it open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
