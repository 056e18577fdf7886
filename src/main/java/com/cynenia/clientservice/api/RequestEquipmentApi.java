/*
 * Queries the meeting room configuration for one room application id, which the constructor stores
 * and getObservable passes unchanged to findMeetingRoomConfig.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 请求设备
 */
public class RequestEquipmentApi extends ApiBean {
    private String meetingRoomApplyId;

    public RequestEquipmentApi(String meetingRoomApplyId) {
        this.meetingRoomApplyId = meetingRoomApplyId;
        super.initSet("RequestEquipmentApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        return httpServer.findMeetingRoomConfig(meetingRoomApplyId);
    }
}
