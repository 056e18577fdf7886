/*
 * Fetches meeting room details for a room id and a time. Both constructor values are forwarded, id
 * first, to findMeetingRoomDetails.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class MeetingDetailsApi extends ApiBean {
    private String id;
    private String time;

    public MeetingDetailsApi(String id, String time) {
        this.id = id;
        this.time = time;
        super.initSet("MeetingDetailsApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.findMeetingRoomDetails(id,time);
    }
}
