/*
 * Paged request with a fixed page size of 8. getObservable forwards page size, page number,
 * typeId, siteId and sort to HttpService.findEnterprisePlazaByType.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 *公司广场数据
 */

public class CompanyTypeApi extends ApiBean {
    private int pageSize = 8;

    private int pageNumber = 1;

    private String typeId;
    private String siteId;
    private String sort;

    /**
     * The setters change one value each, so a caller can change page, type or sort between calls
     * on the same instance.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * The constructor takes no type argument, so typeId starts null and is supplied only through
     * this setter.
     */
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public CompanyTypeApi(int pageNumber, String siteId, String sort) {
        this.pageNumber = pageNumber;
        this.typeId = typeId;
        this.siteId = siteId;
        this.sort = sort;
        super.initSet("CompanyTypeApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.findEnterprisePlazaByType(pageSize, pageNumber, this.typeId, this.siteId, this.sort);
    }

}
