/*
 * Pages through a member's visit list of a given type. The constructor sets page, member and type,
 * and setPageNumber changes page and type together. getObservable sends page size 8 with the
 * current state to findVisitList.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class InvitationsApi extends ApiBean {
    private int pageSize = 8;
    private int pageNumber = 1;
    private String memberId;
    private String type;

    public InvitationsApi(int pageNumber, String memberId, String type) {
        this.pageNumber = pageNumber;
        this.memberId = memberId;
        this.type = type;
        super.initSet("InvitationsApi");
    }

    /**
     * The member id stays as constructed. Call this before getObservable to load another page or
     * switch the type.
     */
    public void setPageNumber(int pageNumber, String type) {
        this.pageNumber = pageNumber;
        this.type = type;
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findVisitList(pageSize, pageNumber, memberId, type);
    }
}
