/*
 * Fetches one meeting room application by its id, passing that id from the constructor to
 * findMeetingDetails. This differs from MeetingDetailsApi, which calls findMeetingRoomDetails.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class MeetingRoomSingleAip extends ApiBean{
    private String  meetingRoomApplyId;

    public MeetingRoomSingleAip(String meetingRoomApplyId) {
        this.meetingRoomApplyId = meetingRoomApplyId;
        super.initSet("MeetingRoomSingleAip");
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findMeetingDetails(meetingRoomApplyId);
    }
}
