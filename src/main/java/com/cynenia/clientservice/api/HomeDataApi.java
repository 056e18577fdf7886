/*
 * Loads home page data for a site and member. The cookie, site id and member id given to the
 * constructor are forwarded in that order to getHomeResources.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 首页数据
 */

public class HomeDataApi extends ApiBean {
    private String cookie,siteId, memberId;
    public HomeDataApi(String cookie,String siteId,String memberId) {
        this.cookie = cookie;
        this.siteId = siteId;
        this.memberId = memberId;
        super.initSet("HomeDataApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.getHomeResources(cookie,siteId, memberId);
    }
}
