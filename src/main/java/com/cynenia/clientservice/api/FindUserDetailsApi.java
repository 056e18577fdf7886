/*
 * Fetches a user's detail record. Both constructor values are forwarded, user id first and site id
 * second, to HttpService.findUserDetails, and its Observable is returned.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class FindUserDetailsApi extends ApiBean {
    private String siteId;
    private String id;

    public FindUserDetailsApi(String id, String siteId) {
        this.siteId = siteId;
        this.id = id;
        super.initSet("FindUserApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findUserDetails(id, siteId);
    }
}
