/*
 * Paged request with a fixed page size of 8. Type, site and sort are fixed at construction, and
 * getObservable forwards them with page size and page number to HttpService.findEnterpriseSquare.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class EnterpriseSquareApi extends ApiBean {

    private int pageSize = 8;

    private int pageNumber = 1;

    private String typeId;
    private String siteId;
    private String sort;

    /**
     * Only the page changes here; typeId, siteId and sort keep their constructor values, so
     * different filters need a new instance.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;

    }


    public EnterpriseSquareApi(int pageNumber, String typeId, String siteId, String sort) {
        this.pageNumber = pageNumber;
        this.typeId = typeId;
        this.siteId = siteId;
        this.sort = sort;
        super.initSet("EnterpriseSquareApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.findEnterpriseSquare(pageSize, pageNumber, this.typeId, this.siteId, this.sort);
    }

}
