/*
 * Requests payment of an existing order by passing the order id given to the constructor to
 * HttpService.JustPayOrder.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 订单详情支付接口
 */
public class JustPayOrderAip extends ApiBean {
    private String  orderId;

    public JustPayOrderAip(String orderId) {
        this.orderId = orderId;
        super.initSet("JustPayOrderAip");
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.JustPayOrder(orderId);
    }
}
