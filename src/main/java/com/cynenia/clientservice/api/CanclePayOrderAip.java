/*
 * Request holding an order id and a status, both fixed at construction, which getObservable
 * forwards unchanged to HttpService.CanclePayOrder.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class CanclePayOrderAip extends ApiBean {

    private String orderId;
    private String status;

    public CanclePayOrderAip(String orderId,String status) {
        this.orderId = orderId;
        this.status =status;
        super.initSet("CanclePayOrderAip");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.CanclePayOrder(this.orderId,this.status);
    }

}
