/*
 * Mutable record of one activity: id, activeTitle, subtitle, address, three image strings, and
 * start and end times as longs, each read and written through a plain getter and setter.
 */
package com.cynenia.clientservice.fresh.activ.bean;

public class ActivInfo {

    private String id;
    private String activeTitle;
    private String subtitle;
    private String activeImg;
    /**
     * activeImg, activeImgDetails and imgDetails are three separate strings; setting one leaves
     * the others as they were.
     */
    private String activeImgDetails;
    private String imgDetails;
    private String activeAddress;
    /**
     * Both times are longs that default to 0. The setters do not check that startTime is at or
     * before endTime, so 200 and 100, for example, are stored as given.
     */
    private long startTime;
    private long endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getActiveImg() {
        return activeImg;
    }

    public void setActiveImg(String activeImg) {
        this.activeImg = activeImg;
    }

    public String getActiveImgDetails() {
        return activeImgDetails;
    }

    public void setActiveImgDetails(String activeImgDetails) {
        this.activeImgDetails = activeImgDetails;
    }

    public String getImgDetails() {
        return imgDetails;
    }

    public void setImgDetails(String imgDetails) {
        this.imgDetails = imgDetails;
    }

    public String getActiveAddress() {
        return activeAddress;
    }

    public void setActiveAddress(String activeAddress) {
        this.activeAddress = activeAddress;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
