/*
 * Sends an SMS code to the phone number on record and checks the code the user types before
 * opening the phone-binding screen. Tapping the code button starts a sixty-second countdown that
 * locks the button, then asks the server to send a code and keeps the reply as a message id.
 * Tapping finish sends that id with the typed code for checking, and a successful check opens the
 * binding screen. Both requests go through one HttpManager whose replies land in onNext, which
 * tells them apart by method name. A touch outside a focused text field also hides the soft
 * keyboard.
 */
package com.cynenia.clientservice.main.user.setting;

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

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.BindPhoneActivity;
import com.cynenia.clientservice.api.SmsCodeAip;
import com.cynenia.clientservice.api.ValidSMSApi;
import com.cynenia.clientservice.utils.CountDownTime;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

/**
 * 功能：更换手机绑定
 */

public class ModifyPhoneActivity extends BaseActivity implements CountDownTime.LisenterRunTime, HttpOnNextListener {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_img)
    ImageView rightImg;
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
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.phone_number)
    TextView phoneNumber;
    @Bind(R.id.sms_phone)
    EditText smsPhone;
    @Bind(R.id.btn_get_authCode)
    TextView btnGetAuthCode;
    @Bind(R.id.tv_goto_wancheng)
    TextView tvGotoWancheng;
    /**
     * Drives the code button's label through onTimeTick and onTimeFinish.
     */
    private CountDownTime mCountDownTime;
    private SmsCodeAip smsCodeAip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        // Views must be bound before initView, which writes to them.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        productTitle.setText("修改手机号码");

        // The number shown, and later used for the SMS request, comes from getPhoneNumber rather
        // than from typing.
        phoneNumber.setText(getPhoneNumber());
        // Sixty seconds in total, ticking once per second: 1000 * 60 = 60000 ms with a 1000 ms
        // interval.
        mCountDownTime = new CountDownTime(1000 * 60, 1000);
        mCountDownTime.setLisenterRunTime(this);
        // This activity is both context and listener, so each reply arrives in onNext, onError or
        // onIntercerpter below.
        httpManager = new HttpManager(this, this);
    }

    @OnClick({R.id.titlebar_iv_left, R.id.product_title, R.id.btn_get_authCode, R.id.tv_goto_wancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.product_title:
                break;
            case R.id.btn_get_authCode:
                // The countdown starts before the empty-number check, so the button stays locked
                // for the full minute even when the check returns early and no request is sent.
                mCountDownTime.start();
                if (phoneNumber.getText().toString() == null || "".equals(phoneNumber.getText().toString())) {
                    Toast.makeText(ModifyPhoneActivity.this, "请填写手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request object is kept in smsCodeAip so onNext can match its method name.
                smsCodeAip = new SmsCodeAip(phoneNumber.getText().toString());
                httpManager.doHttpDeal(smsCodeAip);
                break;
            case R.id.tv_goto_wancheng:

                // Only an empty code is rejected here; its format is left to the server.
                if ("".equals(smsPhone.getText().toString())) {
                    ShowMakeText(ModifyPhoneActivity.this, "请填写验证码", Toast.LENGTH_SHORT);
                    return;
                }
                // msgId is set only once the send-code reply has arrived, so finishing before that
                // shows the same prompt as an empty code.
                if (msgId == null || "".equals(msgId)) {
                    ShowMakeText(ModifyPhoneActivity.this, "请填写验证码", Toast.LENGTH_SHORT);
                    return;
                }
                validSMSApi = new ValidSMSApi(msgId, smsPhone.getText().toString());
                httpManager.doHttpDeal(validSMSApi);
                break;
        }
    }

    @Override
    public void onTimeTick(int time) {
        // time comes from CountDownTime; at 42 the label reads "42s后重新发送".
        btnGetAuthCode.setText(String.valueOf(time) + "s后重新发送");
        // Clicks are blocked while counting, so a second code cannot be requested until
        // onTimeFinish.
        btnGetAuthCode.setClickable(false);
        btnGetAuthCode.setTextColor(Color.parseColor("#c7c7c7"));
    }

    @Override
    public void onTimeFinish() {
        // Restores the label, clickability and theme colour once the countdown ends.
        btnGetAuthCode.setText("重新发送");
        btnGetAuthCode.setClickable(true);
        btnGetAuthCode.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Holds the raw send-code reply, which the finish step passes back together with the typed
     * code.
     */
    private String msgId;

    /***
     * 接口数据返回
     */
    @Override
    public void onNext(String result, String mothed) {
        MyLog.e("", "得到的数据" + result);
        // A reply is matched by comparing its method name with each request made so far, with the
        // send-code request checked first; a request never created is skipped because its field is
        // still null.
        if (smsCodeAip != null && smsCodeAip.getMothed().equals(mothed)) {
            msgId = result;
        } else if (validSMSApi != null && validSMSApi.getMothed().equals(mothed)) {
            // Only a successful check moves on; a failed one leaves the user on this screen with
            // no message.
            if (validSMSApi.getBaseResulte().isSuccess()) {
                startActivity(new Intent(ModifyPhoneActivity.this, BindPhoneActivity.class));
            }

        }
    }

    private ValidSMSApi validSMSApi;

    @Override
    public void onError(Throwable r, String mothed) {

    }

    /**
     * Any intercept code, whatever its value, opens the login screen.
     */
    @Override
    public void onIntercerpter(int code) {
        startActivity(new Intent(ModifyPhoneActivity.this, LoginActivity.class));
    }

    /**
     * The check runs on each finger-down before normal dispatch, so the tap still reaches its
     * target after the keyboard is hidden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v     当前获得焦点的View
     * @param event 事件
     * @return true需要隐藏，反之不需要
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Hides only when the touch lies outside the field. A field at left 100, top 400, 300
            // wide and 80 high spans x 100 to 400 and y 400 to 480. A tap at (250, 450) keeps the
            // keyboard, and one at (250, 600) hides it. Points on the edge count as outside.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token, as from a view not attached to a window, is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
