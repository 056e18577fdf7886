/*
 * Lists the licence plates bound to a member, sending only the memberId given to the constructor.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：查询会员拥有绑定的车牌
 */
public class FindParkNumberApi extends ApiBean {
    private String memberId;


    public FindParkNumberApi(String memberId) {
        this.memberId = memberId;
        super.initSet("FindParkNumberApi");
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findParkNumber(memberId);
    }
}
