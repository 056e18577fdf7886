/*
 * Fetches property locations either all at once or paged, choosing between two findAllLocation
 * overloads by pageSize.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：设置-获取物业地址
 */
public class FindAllLocationApi extends ApiBean {
    public int pageSize;
    public int pageNumber;

    public FindAllLocationApi(int pageSize, int pageNumber) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        super.initSet("FindAllLocationApi");
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        // A pageSize of 0 selects the unpaged overload and drops pageNumber, so new
        // FindAllLocationApi(0, 5) asks for every location; any other size, even a negative one,
        // goes to the paged call.
        if(pageSize==0){
            return retrofit.findAllLocation();
        }
        return retrofit.findAllLocation(pageSize,pageNumber);
    }
}
