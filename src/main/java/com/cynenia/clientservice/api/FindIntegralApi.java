/*
 * Fetches a user's points for a site. The userId and siteId set at construction are the only
 * values getObservable sends, in that order.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：查看积分
 */
public class FindIntegralApi extends ApiBean {
    private String userId;
    private String siteId;



    public FindIntegralApi(String userId,String siteId) {
        this.userId = userId;
        this.siteId=siteId;
        super.initSet("FindIntegralApi");
    }

    public void setPagerNumber(int pageNumber) {
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findIntegral(userId,siteId );
    }
}
