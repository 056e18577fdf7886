/*
 * Plain data holder for one parking record: car number, id, location, entry and leave times as
 * longs, an order price as an int and a parking time kept as a String, each read and written
 * through a getter and setter with no checks.
 */
package com.cynenia.clientservice.fresh.service.car.bean;

public class ParkingInfo {

    private String carNumber;
    /**
     * Nothing here ties the fields together: parkingTime is not computed from entryTime and
     * leaveTime, and leaveTime may be set before entryTime.
     */
    private long leaveTime;
    private long entryTime;
    private int orderPrice;
    private String parkingTime;
    private String id;
    private String location;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public long getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(long leaveTime) {
        this.leaveTime = leaveTime;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
