/*
 * Read-only summary of one booking: room name, address, floor, money, start date, weekday, start
 * and end time, comment time and a total price.
 */
package com.cynenia.clientservice.bean;

public class MeetingRoomSingleE {
    private String roomName;
    private String address;
    private String floorNum;
    private String money;
    private String startDate;
    private String startWeek;
    private String startTime;
    private String endTime;
    private String commentTime;
    /**
     * The only numeric field, reading 0.0 when unset; the class does not compute it from money or
     * the times.
     */
    private double totalPrice;

    public String getRoomName() {
        return roomName;
    }

    public String getAddress() {
        return address;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getMoney() {
        return money;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
