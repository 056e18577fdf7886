/*
 * Fetches advertising content for a site by passing the constructor's site id to
 * HttpService.getAdvertising. It extends BaseApi rather than ApiBean.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.BaseApi;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 广告
 */

public class GetAdvertisingApi extends BaseApi {
    private String siteId;
    public GetAdvertisingApi(String siteId) {
        this.siteId = siteId;
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.getAdvertising(siteId);
    }
}
