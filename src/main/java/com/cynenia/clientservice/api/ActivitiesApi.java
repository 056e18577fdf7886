/*
 * Request for one page of activities. The page size is fixed at 8, while page number, time and
 * site id come from the constructor, and getObservable forwards all four to
 * HttpService.findActivitiesList.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class ActivitiesApi extends ApiBean {

    private int pageSize = 8;

    private int pageNumber = 1;

    private String siteId;

    private String time;

    /**
     * Updates page and time together and keeps siteId, so the same instance can fetch the next
     * page for one site.
     */
    public void setPageNumber(int pageNumber, String time) {
        this.pageNumber = pageNumber;
        this.time = time;
    }


    public ActivitiesApi(int pageNumber, String time, String siteId) {
        this.pageNumber = pageNumber;
        this.time = time;
        this.siteId = siteId;
        super.initSet("ActivitiesApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.findActivitiesList(pageSize, pageNumber, siteId, time);
    }

}
