/*
 * Lists messages, eight per page, filtered by the title value and starting from the page given at
 * construction.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 根据消息类型，查看消息列表
 */
public class FindMessageInfoApi extends ApiBean {
    public FindMessageInfoApi(int pageNumber, String title) {
        this.pageNumber=pageNumber;
        this.title = title;
        super.initSet("FindMessageInfoApi");
    }

    private int pageSize = 8;
    private int pageNumber=1;
    private String title;

    /**
     * Page and title change together, so switching the filter and going back to the first page
     * takes one call, for example setPageNumber(1, newTitle).
     */
    public void setPageNumber(int pageNumber, String title) {
        this.pageNumber = pageNumber;
        this.title=title;
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findMessageInfo(pageSize,pageNumber,title);
    }
}
