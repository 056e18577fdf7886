/*
 * Request that forwards the id given at construction to HttpService.findEnterpriseDetails.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

//企业详情
public class EnterpriseDetailsAip extends ApiBean {

    private String id;

    public EnterpriseDetailsAip(String id) {
        this.id = id;
        super.initSet("EnterpriseDetailsAip");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.findEnterpriseDetails(id);
    }

}
