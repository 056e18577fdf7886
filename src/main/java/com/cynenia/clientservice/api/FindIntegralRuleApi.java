/*
 * Fetches the points rule description for one site, passing the constructor's siteId unchanged to
 * findIntegralRuleDescribe.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 获取积分规则说明
 */
public class FindIntegralRuleApi extends ApiBean {

    public FindIntegralRuleApi(String siteId) {
        this.siteId=siteId;
    }

    private String siteId;

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findIntegralRuleDescribe(siteId);
    }
}
