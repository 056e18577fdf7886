/*
 * Searches companies by site id and name, always asking for page 1 with a page size of 3.
 * setSearchCompanny supplies both terms and must run before getObservable, or both are passed as
 * null.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 搜索公司列表
 */
public class SearchCompanyApi extends ApiBean {
    private String name;
    private String siteId;
    /**
     * No member changes pageSize or pageNumber, so only the first three matches are ever
     * requested.
     */
    private int pageSize = 3;
    private int pageNumber = 1;

    public SearchCompanyApi() {
        super.initSet("SearchCompanyApi");
    }

    public void setSearchCompanny(String siteId, String name) {
        this.siteId = siteId;
        this.name = name;
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        return httpServer.searchCompanyScan(pageSize, pageNumber, siteId, name);
    }
}
