/*
 * Looks up one shop's details for a user and site; the three ids are fixed at construction and
 * forwarded when getObservable is called.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：查询商铺详情
 */
public class FindComPanyDetailsApi extends ApiBean {
    private String siteId;
    private String companyId;
    private String userId;

    public FindComPanyDetailsApi(String companyId, String siteId, String userId) {
        this.siteId = siteId;
        this.companyId = companyId;
        this.userId = userId;
        super.initSet("FindComPanyDetailsApi");
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        // The arguments go out as userId, siteId, companyId, not in the constructor's companyId,
        // siteId, userId order.
        return retrofit.findDetails(userId, siteId, companyId);
    }
}
