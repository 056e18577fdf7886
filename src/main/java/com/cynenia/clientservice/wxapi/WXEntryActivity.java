/*
 * The activity the WeChat SDK opens with a login result. It passes the intent to the shared IWXAPI
 * from ConfigUtil and closes itself at once. On a successful authorisation, onResp posts the auth
 * code as a plain String on EventBus and a LoginEvent on RxBus, and it posts nothing for other
 * responses.
 */
package com.cynenia.clientservice.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cynenia.clientservice.events.LoginEvent;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.utils.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页面: 微信授权登录的结果由此返回, 授权码作为String事件交给登录页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK reads the intent and calls back onReq or onResp on this handler.
        ConfigUtil.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent in step with the newest result.
        setIntent(intent);
        ConfigUtil.getInstance().getWxApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 只有授权成功时才有code, 取消或拒绝时登录页面不做处理
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The code is posted as a bare String, so subscribers receive it by taking String
            // events.
            EventBus.getDefault().post(((SendAuth.Resp) baseResp).code);
            RxBus.getDefault().post(new LoginEvent("wx"));
        }
    }
}
