/*
 * Fetches service resources for a site. getObservable calls findServiceResource with the
 * constructor's site id and the fixed string "1" as the second argument.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 服务资源
 */

public class HomeServerApi extends ApiBean {
    private String siteId;
    public HomeServerApi(String siteId) {
        this.siteId = siteId;
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.findServiceResource(siteId,"1");
    }
}
