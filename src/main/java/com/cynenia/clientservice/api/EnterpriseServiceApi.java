/*
 * Request that takes no input: getObservable returns HttpService.findEnterprise() with no
 * arguments, so every call makes the same request.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class EnterpriseServiceApi extends ApiBean {

    private int pageSize = 8;

    private int pageNumber = 1;

    private String siteId;
    private String time;


    public EnterpriseServiceApi() {
        super.initSet("EnterpriseServiceApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.findEnterprise();
    }

}
