/*
 * The activity the WeChat SDK opens with a payment result. It passes the intent to the shared
 * IWXAPI from ConfigUtil and then finishes. For a pay response, onResp posts a PayEvent carrying
 * the response on EventBus and a WxPayEvent with its error code on RxBus.
 */
package com.cynenia.clientservice.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cynenia.clientservice.events.WxPayEvent;
import com.cynenia.clientservice.fresh.user.pay.PayEvent;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.utils.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页面: 支付结果作为PayEvent交给支付、钱包页面(旧页面等的是RxBus上的WxPayEvent)
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigUtil.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ConfigUtil.getInstance().getWxApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are posted, but all of them are, including failure and cancel, so
        // subscribers must check the error code.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayEvent(baseResp));
            RxBus.getDefault().post(new WxPayEvent(baseResp.errCode));
        }
    }
}
