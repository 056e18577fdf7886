/*
 * Takes the order payment reply from BaseObserver's success path and starts either a WeChat or an
 * Alipay payment with it. WeChat wins when both are present, an Alipay string is used only when no
 * WeChat block exists, and when neither exists nothing happens. Both paths report back as PayEvent
 * posts on EventBus.
 */
package com.cynenia.clientservice.fresh.http;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.cynenia.clientservice.fresh.user.pay.OrderPay;
import com.cynenia.clientservice.fresh.user.pay.PayEvent;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信、支付宝下单：把服务器返回的预支付信息交给对应的 SDK，结果以 PayEvent 发出。
 * 微信的结果由微信回调页（WXPayEntryActivity）发出，支付宝的结果在这里发出。
 */
public class PayObserver extends BaseObserver<OrderPay> {

    /**
     * Passes the activity and load listener to BaseObserver, and the activity is read back later
     * as mContext for the Alipay task.
     */
    public PayObserver(Activity activity, LoadNetworkListener listener) {
        super(activity, listener);
    }

    @Override
    protected void onHandleSuccess(OrderPay orderPay) {
        // A null WeChat block together with an empty or null Alipay string falls through both
        // branches, so no PayEvent is posted at all.
        if (orderPay.getWechatAppPay() != null) {
            onWeChatPay(orderPay.getWechatAppPay());
        } else if (!TextUtils.isEmpty(orderPay.getAlipayAppPay())) {
            onAliPay(orderPay.getAlipayAppPay());
        }
    }

    private void onWeChatPay(OrderPay.WechatAppPayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        IWXAPI api = ConfigUtil.getInstance().getWxApi();
        // The app id comes from the server reply and is registered on the shared API instance just
        // before sending.
        api.registerApp(bean.getAppid());
        // A request WeChat does not take (e.g. WeChat not installed) fails at once.
        if (!api.sendReq(req)) {
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_COMM;
            EventBus.getDefault().post(new PayEvent(resp));
        }
    }

    /**
     * payV2 blocks until the user leaves the Alipay page, so it runs off the main thread.
     */
    private void onAliPay(final String orderInfo) {
        final Activity activity = mContext;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Posted from the worker thread, so subscribers receive it there unless their own
                // EventBus thread mode says otherwise.
                EventBus.getDefault().post(new PayEvent(result));
            }
        }).start();
    }
}
