/*
 * Requests encode data through HttpService.getEncodeData. It takes no parameters, so every
 * instance issues the same request.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 获取编码数据
 */

public class GetEncodeDataApi extends ApiBean {
    public GetEncodeDataApi() {
        super.initSet("GetEncodeDataApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.getEncodeData();
    }
}
