/*
 * Looks up a user within a site. The constructor takes the user id before the site id, and
 * getObservable forwards them in that same order to HttpService.findUser.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class FindUserApi extends ApiBean {
    private String siteId;
    private String id;

    public FindUserApi(String id, String siteId) {
        this.siteId = siteId;
        this.id = id;
        super.initSet("FindUserApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findUser(id, siteId);
    }
}
