/*
 * Requests one page of meeting rooms filtered by site, type and status, with eight rooms per page.
 * The constructor sets the page number and all three filters, and nothing changes them afterwards.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class SelectMeetingRoomsApi extends ApiBean {
    private String siteId;
    private int pageSize = 8;
    private int pageNumber = 1;
    private String type;
    private String status;

    public SelectMeetingRoomsApi(int pageNumber, String siteId, String type, String status) {
        this.pageNumber = pageNumber;
        this.siteId = siteId;
        this.type = type;
        this.status = status;
        super.initSet("SelectMeetingRoomsApi");
    }


    @Override
    public Observable getObservable(HttpService httpServer) {
        // Unlike the other paged calls here, this service method takes pageNumber before pageSize,
        // so keep that order if the arguments change.
        return httpServer.findMeetingRoomPage(pageNumber, pageSize, siteId,type,status);
    }
}
