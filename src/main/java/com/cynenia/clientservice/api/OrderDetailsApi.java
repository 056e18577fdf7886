/*
 * Fetches one order's detail information by passing the order id from the constructor to
 * findUserInterfaceByOrderInfoDetail.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 获取订单详情信息
 */

public class OrderDetailsApi extends ApiBean {
    private String orderId;

    public OrderDetailsApi(String orderId) {
        this.orderId = orderId;
        super.initSet("OrderDetailsApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findUserInterfaceByOrderInfoDetail(orderId);
    }
}
