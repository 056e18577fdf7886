/*
 * Requests one page of order addresses for a user, eight per page, with the page number given at
 * construction or changed through setPagerNumber before the next getObservable.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 查看订单地址的接口
 */

public class FinAddressListApi extends ApiBean {
    private String userId;
    private int pageNumber = 1;
    private int pageSize = 8;

    public FinAddressListApi(String userId, int pageNumber) {
        this.userId = userId;
        this.pageNumber = pageNumber;
        super.initSet("FinAddressListApi");
    }

    public void setPagerNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        // Both numbers are turned into strings by concatenation, so page 2 goes out as "8" and
        // "2", followed by the user id.
        return retrofit.FindOrderAddress(pageSize + "", pageNumber + "", userId);
    }
}
