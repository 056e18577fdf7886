/*
 * Carries one booking order, apply id, site id, total price, comment time, member id and a list of
 * config ids, all set once by the constructor.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class MeetingRoomOrderE {
    private String meetingRoomApplyId;
    private String siteId;
    /**
     * A string here, although MeetingRoomSingleE holds totalPrice as a double.
     */
    private String totalPrice;
    private String commentTime;
    private String memberId;
    private List<String> configIds;

    public MeetingRoomOrderE(String meetingRoomApplyId, String siteId, String totalPrice, String commentTime, String memberId, List<String> configIds) {
        this.meetingRoomApplyId = meetingRoomApplyId;
        this.siteId = siteId;
        this.totalPrice = totalPrice;
        this.commentTime = commentTime;
        this.memberId = memberId;
        this.configIds = configIds;
    }
}
