/*
 * Request that deletes the address whose id is given at construction, through
 * HttpService.DeleteAddressApi.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class DeleteAddressAip extends ApiBean {

    private String status;
    private String id;

    public DeleteAddressAip(String id) {
        this.id = id;
        super.initSet("DeleteAddressAip");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.DeleteAddressApi(this.id);
    }

}
