/*
 * Carries one of two payment payloads: a String for Alipay and a WechatAppPayBean for WeChat. The
 * nested bean fills its fields through setters, with fastjson mapping the JSON key "package" to
 * packageValue. convertTo then copies the fields into the WeChat SDK's PayReq.
 */
package com.cynenia.clientservice.api;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * The server's answer to a payment request: the signed order string for Alipay, or the signed
 * request for WeChat Pay.
 */
public class PrePay {
    /**
     * Either payload may be null, depending on which way was chosen.
     */
    private String alipayAppPay;
    private WechatAppPayBean wechatAppPay;

    public String getAlipayAppPay() {
        return alipayAppPay;
    }

    public void setAlipayAppPay(String alipayAppPay) {
        this.alipayAppPay = alipayAppPay;
    }

    public WechatAppPayBean getWechatAppPay() {
        return wechatAppPay;
    }

    public void setWechatAppPay(WechatAppPayBean wechatAppPay) {
        this.wechatAppPay = wechatAppPay;
    }

    public static class WechatAppPayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * Named packageValue because package is a Java keyword; the JSONField on its setter binds
         * it to the "package" key.
         */
        private String packageValue;
        private String sign;

        /** Copies the signed fields into a WeChat PayReq. */
        public void convertTo(PayReq req) {
            // Copies each field one to one without change. It overwrites these seven fields of req
            // and leaves its other fields as they were.
            req.appId = appid;
            req.partnerId = partnerid;
            req.prepayId = prepayid;
            req.nonceStr = noncestr;
            req.timeStamp = timestamp;
            req.packageValue = packageValue;
            req.sign = sign;
        }

        /**
         * appid is the only field with a getter; all the others are written through setters and
         * read only by convertTo.
         */
        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Without this annotation fastjson would bind the setter to a key named packageValue.
         */
        @JSONField(name = "package")
        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
