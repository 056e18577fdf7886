/*
 * Request that deletes goods by id. The id is supplied after construction through
 * setDeleteGoodsData and is null until then. getObservable forwards it to HttpService.DeleteGoods.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class DeleteGoodsApi extends ApiBean {

    private String orderShoppingDetailsId;

    public DeleteGoodsApi() {
        super.initSet("GoodsNumModify");
    }

    public void setDeleteGoodsData(String orderShoppingDetailsId) {
        this.orderShoppingDetailsId = orderShoppingDetailsId;
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.DeleteGoods(this.orderShoppingDetailsId);
    }
}
