/*
 * Stores a site id at construction and builds its request by passing only that id to
 * HttpService.selectRecharge.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class YGRechagerApi extends ApiBean {
    private String siteId;
    public YGRechagerApi(String siteId){
        this.siteId = siteId;
        super.initSet("YGRechagerApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.selectRecharge(siteId);
    }
}
