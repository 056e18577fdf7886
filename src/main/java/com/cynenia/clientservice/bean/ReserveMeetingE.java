/*
 * Bundles a room booking: room, site and member ids, plus start and end dates and times as
 * separate strings, set only by the constructor.
 */
package com.cynenia.clientservice.bean;

public class ReserveMeetingE {
    private String roomId;
    /**
     * The class does not check that the end comes after the start or that the strings share a
     * format.
     */
    private String startDate;
    private String endDate;
    private String startTime;
    private String endTime;
    private String siteId;
    private String memberId;

    public ReserveMeetingE(String roomId, String startDate, String endDate, String startTime, String endTime, String siteId, String memberId) {
        this.roomId = roomId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.siteId = siteId;
        this.memberId = memberId;
    }
}
