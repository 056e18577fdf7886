/*
 * Keeps a member id from its constructor and, when asked for its request, passes it to
 * HttpService.findActivitiesList.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class findCompanyAttendanceApi extends ApiBean {
    private String memberId;
    public findCompanyAttendanceApi(String memberId){
        this.memberId = memberId;
        super.initSet("findCompanyAttendanceApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.findActivitiesList(memberId);
    }
}
