/*
 * Carries the outcome of a WeChat or Alipay payment. Each constructor stores one source and
 * check() derives isSuccess from it: WeChat succeeds when errCode is 0, Alipay when resultStatus
 * is "9000". Consumers read only isSuccess.
 */
package com.cynenia.clientservice.fresh.user.pay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

/**
 * Describe:微信、支付宝支付回调
 */

public class PayEvent {
    private BaseResp wxResp;
    private Map<String, String> alipayResult;
    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public PayEvent(BaseResp bean) {
        this.wxResp = bean;
        check();
    }

    public PayEvent(Map<String, String> result) {
        this.alipayResult = result;
        check();
    }

    private void check() {
        if (wxResp != null) {
            // Only errCode 0 counts as success; any other value is treated as a failure.
            if (wxResp.errCode == 0) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        }
        if (alipayResult != null) {
            // The map must contain a resultStatus entry; only "9000" counts as success.
            if (alipayResult.get("resultStatus").equals("9000")) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        }

    }
}
