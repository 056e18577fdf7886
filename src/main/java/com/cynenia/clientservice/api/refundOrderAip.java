/*
 * Holds an order id and a status fixed at construction and sends them, in that order, through
 * HttpService.CanclePayOrder, the same service call that confirmOrderAip uses.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

//退款

public class refundOrderAip extends ApiBean {
    //    orderId 订单ID  是
    private String orderId;
    private String status;

    public refundOrderAip(String orderId, String status){
        this.orderId=orderId;
        this.status=status;
        super.initSet("refundOrderAip");
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.CanclePayOrder(orderId, status);
    }
}
