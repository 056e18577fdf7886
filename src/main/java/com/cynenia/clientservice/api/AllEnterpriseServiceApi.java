/*
 * Request for a page of enterprises filtered by type, province and city. The page size is fixed at
 * 8, and getObservable forwards page size, page number and the three filter values, in that order,
 * to HttpService.findEnterpriseList.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 *  全部
 */
public class AllEnterpriseServiceApi extends ApiBean {

    private int pageSize = 8;

    private int pageNumber = 1;

    private String typeId;

    private String provinceId;

    private String cityId;
    /**
     * Replaces all four values at once, so moving to another page means passing the current type
     * and region again; a null argument overwrites the stored value with null.
     */
    public void setPageNumber(int pageNumber, String typeId, String provinceId, String cityId) {
        this.pageNumber = pageNumber;
        this.typeId = typeId;
        this.provinceId = provinceId;
        this.cityId = cityId;
    }


    public AllEnterpriseServiceApi(int pageNumber, String typeId, String provinceId, String cityId) {
        this.pageNumber = pageNumber;
        this.typeId = typeId;
        this.provinceId = provinceId;
        this.cityId = cityId;
        super.initSet("AllEnterpriseServiceApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.findEnterpriseList(pageSize, pageNumber, typeId, provinceId, cityId);
    }

}
