/*
 * Carries an order id and a status string, both fixed at construction, and builds its request by
 * passing them in that order to HttpService.CanclePayOrder.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 确认订单
 */

public class confirmOrderAip extends ApiBean {

    private String orderId;
    private String status;

    public confirmOrderAip(String orderId, String status){
        this.orderId=orderId;
        this.status=status;
        super.initSet("confirmOrderAip");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.CanclePayOrder(orderId, status);
    }
}
