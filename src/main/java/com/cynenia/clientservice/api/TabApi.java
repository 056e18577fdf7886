/*
 * Loads the home tabs for one site id, which the constructor stores and getObservable passes
 * straight to getHomeTab.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class TabApi extends ApiBean {
    private String siteId;

    public TabApi(String siteId) {
        this.siteId=siteId;
        super.initSet("TabApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        return httpServer.getHomeTab(siteId);
    }
}
