/*
 * Fetches the sign rule description for a site by passing the site id captured at construction to
 * HttpService.findSignRuleDescribe and returning its Observable.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class FindSignRuleApi extends ApiBean{
    private String siteId;
    public FindSignRuleApi(String siteId) {
        this.siteId = siteId;
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.findSignRuleDescribe(siteId);
    }
}
