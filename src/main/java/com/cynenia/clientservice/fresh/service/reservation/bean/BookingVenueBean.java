/*
 * Holds one venue entry as five string properties, each read and written through its own getter
 * and setter. There is no validation, conversion or derived value, so whatever a caller or a JSON
 * mapper stores is returned unchanged.
 */
package com.cynenia.clientservice.fresh.service.reservation.bean;

public class BookingVenueBean {

    private String id;
    private String img;
    private String meetingRoomName;
    private String meetingAddress;
    /**
     * Price is kept as text rather than a number, so any arithmetic or formatting must parse it
     * first, and a price that was never set stays null.
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public void setMeetingRoomName(String meetingRoomName) {
        this.meetingRoomName = meetingRoomName;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public void setMeetingAddress(String meetingAddress) {
        this.meetingAddress = meetingAddress;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
