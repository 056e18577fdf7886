/*
 * Issues a logout request through HttpService.logout. The request carries no parameters.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class LogOutApi extends ApiBean{
    public LogOutApi() {
        super.initSet("LogOutApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.logout();
    }
}
