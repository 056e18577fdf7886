/*
 * Carries the prepayment result either as a single string or as a nested object of seven string
 * fields. fastjson's JSONField binds the JSON key "package" to packageValue. Nothing here chooses
 * between the two forms or ensures that only one of them is set.
 */
package com.cynenia.clientservice.fresh.user.pay;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微信/支付宝下单返回的预支付信息：微信为 wechatAppPay，支付宝为 alipayAppPay（订单串）
 */
public class OrderPay {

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
        /**
         * "package" is a Java reserved word and cannot be used as a field name, so the annotation
         * maps that JSON key onto packageValue. Without it, the key would be skipped on parse and
         * written out as "packageValue".
         */
        @JSONField(name = "package")
        private String packageValue;
        private String noncestr;
        /**
         * The timestamp is kept as a String, not a number, so it is passed on exactly as received.
         */
        private String timestamp;
        /**
         * The sign value is stored as received; this class neither computes nor verifies it.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        /**
         * The same name is declared on the getter and the setter, so both writing and reading use
         * the key "package" whichever accessor fastjson goes through.
         */
        @JSONField(name = "package")
        public String getPackageValue() {
            return packageValue;
        }

        @JSONField(name = "package")
        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
