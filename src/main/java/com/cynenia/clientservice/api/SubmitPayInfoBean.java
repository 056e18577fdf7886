package com.cynenia.clientservice.api;

import java.util.List;

/**
 * The body of order/payType: pay the given orders with one way ("alipay", "wechat" or "qbPay",
 * the wallet, which also carries the pay password).
 */
public class SubmitPayInfoBean {
    private List<String> orderNumber;
    private String paymentType;
    private String orderFee;
    private String userId;
    private String password;
    private String siteId;

    public SubmitPayInfoBean(List<String> orderNumber, String paymentType, String orderFee, String userId,
                             String password, String siteId) {
        this.orderNumber = orderNumber;
        this.paymentType = paymentType;
        this.orderFee = orderFee;
        this.userId = userId;
        this.password = password;
        this.siteId = siteId;
    }
}
