/*
 * Loads a user's shopping cart for a site. The userid and siteId set at construction are sent to
 * findShopCart in that order, matching the constructor.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：获取购物车列表
 */
public class FindShopCartApi extends ApiBean {

    public FindShopCartApi(String userid, String siteId) {
        this.siteId=siteId;
        this.userid=userid;
        super.initSet("FindUserApi");
    }
    private String siteId;
    private String userid;

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findShopCart(userid,siteId );
    }
}
