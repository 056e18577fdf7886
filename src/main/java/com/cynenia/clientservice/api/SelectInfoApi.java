/*
 * Fetches recruit talents demand data for one member id, which the constructor stores and
 * getObservable forwards unchanged.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class SelectInfoApi extends ApiBean {

    private String memberId;

    public SelectInfoApi(String memberId) {
        this.memberId = memberId;
        super.initSet("SelectInfoApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        return httpServer.findRecuitTalentsDemand(memberId);
    }
}
