/*
 * Calls findCommentType with no arguments, so every instance makes the same request with nothing
 * to configure.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：积分商品,查询商品分类
 * */
public class FindCommentTypeApi extends ApiBean {
    public FindCommentTypeApi() {
        super.initSet("FindCommentTypeApi");
    }
    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findCommentType();
    }
}
