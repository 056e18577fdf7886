/*
 * Holds a member id, a working time, a close time and a site id as Strings. The constructor sets
 * them together, and setters can replace each one.
 */
package com.cynenia.clientservice.bean;

public class WorkTimeE {
    private String memberId;
    /**
     * Times are plain text; nothing here checks their format or that closeTime comes after
     * workingTime.
     */
    private String workingTime;
    private String closeTime;
    private String siteId;

    /**
     * All four parameters are Strings, so swapping two compiles silently; callers must keep the
     * order member, working, close, site.
     */
    public WorkTimeE(String memberId, String workingTime, String closeTime, String siteId) {
        this.memberId = memberId;
        this.workingTime = workingTime;
        this.closeTime = closeTime;
        this.siteId = siteId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
