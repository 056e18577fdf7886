/*
 * Requests one page of a user's sign records: the constructor captures the user id, and
 * getObservable passes it with page size 8 and page 1 to HttpService.findSign. No setter exists
 * for the paging fields, so each instance asks for that first page.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class FindSignApi extends ApiBean {
    private int pageSize = 8;
    private int pageNumber = 1;
    private String userId;

    public FindSignApi(String userId) {
        this.userId = userId;
        super.initSet("FindSignApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findSign(pageSize, pageNumber, userId);
    }
}
