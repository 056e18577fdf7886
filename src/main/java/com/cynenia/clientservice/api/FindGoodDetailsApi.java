/*
 * Fetches the details of one points-mall product for a user, store and site; the four ids set at
 * construction are the only values sent.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：积分商品查询商品详情，查询积分商品详情
 */
public class FindGoodDetailsApi extends ApiBean {
    private String id;
    private String storeId;
    private String userId;
    private String siteId;
    private int pageSize = 15;
    private int pageNumber = 0;

    public FindGoodDetailsApi(String id, String storeId, String userId, String siteId) {
        this.id = id;
        this.storeId = storeId;
        this.userId = userId;
        this.siteId = siteId;
        super.initSet("FindGoodDetailsApi");
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        // The order is product id, storeId, userId, siteId, matching the constructor.
        return retrofit.findGoodDetails(id, storeId, userId, siteId);
    }
}
