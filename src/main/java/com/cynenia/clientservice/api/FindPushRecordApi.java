/*
 * Pages through pushed notice and activity records, eight per page, with no user or site filter in
 * the request.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 查看推送公告或活动记录
 */
public class FindPushRecordApi extends ApiBean {
    public FindPushRecordApi(int pageNumber) {
        this.pageNumber=pageNumber;
        super.initSet("FindPushRecordApi");
    }

    private int pageSize = 8;
    private int pageNumber=1;

    /**
     * Changes the page for the next getObservable; the request carries only the page size and page
     * number.
     */
    public void setPageNumber(int pageNumber, String userId) {
        this.pageNumber = pageNumber;
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findPushRecord(pageSize,pageNumber);
    }
}
