/*
 * Loads home page resources. It calls the same getHomeResources endpoint as HomeDataApi, with the
 * constructor's cookie, site id and member id in that order.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 首页资源
 */
 public class HomeResourcesApi extends ApiBean {
    private String siteId,cookie,memberId;
    public HomeResourcesApi(String cookie,String siteId,String memberId) {
        this.siteId = siteId;
        this.cookie = cookie;
        this.memberId = memberId;
        super.initSet("HomeDataApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.getHomeResources(cookie,siteId,memberId);
    }
}
