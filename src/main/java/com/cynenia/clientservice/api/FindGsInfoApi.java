/*
 * Requests information looked up by a single name, which is passed to the constructor and
 * forwarded unchanged to findGsInfo.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：获取资源域名
 */
public class FindGsInfoApi extends ApiBean {
    public FindGsInfoApi(String name) {
        this.name = name;
        super.initSet("FindGsInfoApi");
    }

    private String name;


    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findGsInfo(name);
    }
}
