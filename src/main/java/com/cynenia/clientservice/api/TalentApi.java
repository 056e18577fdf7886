/*
 * Pages through the recruitment list eight items at a time, filtered by status. setPageNumber
 * replaces both the page and the status, so a caller loading page 2 of the same list must pass the
 * status again.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class TalentApi extends ApiBean {

    private int pageSize = 8;
    private int pageNumber = 1;
    private String status;

    public TalentApi(int pageNumber, String status) {
        this.pageNumber = pageNumber;
        this.status = status;
        super.initSet("TalentApi");
    }

    public void setPageNumber(int pageNumber, String status) {
        this.pageNumber = pageNumber;
        this.status = status;
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        return httpServer.findRecruitmentList(pageSize, pageNumber, status);
    }
}
