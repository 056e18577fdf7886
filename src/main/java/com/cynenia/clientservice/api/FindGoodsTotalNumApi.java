/*
 * Asks for the number of goods in a user's cart on one site.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：查询购物车商品数量
 */
public class FindGoodsTotalNumApi extends ApiBean {
    private String siteId ;
    private String userId ;

    public FindGoodsTotalNumApi(String siteId, String userId) {
        this.siteId = siteId;
        this.userId = userId;
        super.initSet("FindGoodsTotalNumApi");
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        // Sends userId first and siteId second, the reverse of the constructor's parameter order.
        return retrofit.findGoodsTotalNum( userId, siteId );
    }
}
