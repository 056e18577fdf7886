/*
 * Pages through the shop list for one site, eight entries per page, narrowed by name. The site id
 * is fixed at construction, while setPageNumber changes the page and the name, so the same
 * instance can load the next page or run a new search.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 商品列表
 */
public class ShopsListApi extends ApiBean {
    private String siteId;
    private int pageSize = 8;
    private int pageNumber = 1;
    private String name;

    public ShopsListApi(int pageNumber, String name, String siteId) {
        this.pageNumber = pageNumber;
        this.siteId = siteId;
        this.name = name;
        super.initSet("ShopsListApi ");
    }

    public void setPageNumber(int pageNumber, String name) {
        this.pageNumber = pageNumber;
        this.name = name;
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        // Arguments go in the order pageSize, pageNumber, siteId, name; for example, page 2 asks
        // for entries 9 to 16.
        return httpServer.findShopsList(pageSize, pageNumber, siteId,name);
    }
}
