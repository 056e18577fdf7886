/*
 * Loads shops for the home page by site and type. The page and size have no setters, so each
 * request asks for page 1 with three results.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：首页查询商铺
 */
public class FindCompanySacnApi extends ApiBean {
    private String siteId;
    private int type;
    private int pageNumber = 1;
    private int pageSize = 3;


    public FindCompanySacnApi(String siteId, int type) {
        this.siteId = siteId;
        this.type = type;
        super.initSet("FindCompanySacnApi");
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findCompanyScan(pageSize, pageNumber, siteId, type);
    }
}
