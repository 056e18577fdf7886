/*
 * Searches shops by name within a site, eight per page, with eamId as an extra filter. siteId is
 * fixed at construction, while the page, name and eamId can change between calls.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：（1）EAM搜索
 */
public class FindCompanyByNameApi extends ApiBean {
    private int pageNumber = 1;
    private int pageSize = 8;
    private String name;
    private String siteId;
    private String eamId;


    public FindCompanyByNameApi(int pageNumber, String siteId, String name, String eamId) {
        this.pageNumber = pageNumber;
        this.name = name;
        this.siteId = siteId;
        this.eamId = eamId;
        super.initSet("FindCompanyByNameApi");
    }

    /**
     * Use this overload for a new search, since it resets the page together with name and eamId;
     * the one-argument form below only moves to another page of the same search.
     */
    public void setPageNumber(int pageNumber, String name, String eamId) {
        this.pageNumber = pageNumber;
        this.name = name;
        this.eamId = eamId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findCompanyByName(pageSize, pageNumber, name, siteId, eamId);
    }
}
