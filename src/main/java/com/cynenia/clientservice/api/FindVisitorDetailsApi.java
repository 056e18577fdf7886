/*
 * Fetches the details of one visitor by handing the visitor id from the constructor to
 * HttpService.findVisitorDetails and returning the resulting Observable.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class FindVisitorDetailsApi extends ApiBean {
    private String visitorId;

    public FindVisitorDetailsApi(String visitorId) {
        this.visitorId = visitorId;
        super.initSet("FindVisitorDetailsApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findVisitorDetails(visitorId);
    }
}
