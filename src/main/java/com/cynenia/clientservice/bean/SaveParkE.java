/*
 * Groups a member id, a park number and a site id as Strings. The only constructor takes all three
 * in that order. Setters may replace each one later, and no value is validated.
 */
package com.cynenia.clientservice.bean;

public class SaveParkE {
    private String memberId;
    private String parkNumber;
    private String siteId;

    public SaveParkE(String memberId, String parkNumber, String siteId) {
        this.memberId = memberId;
        this.parkNumber = parkNumber;
        this.siteId = siteId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getParkNumber() {
        return parkNumber;
    }

    public void setParkNumber(String parkNumber) {
        this.parkNumber = parkNumber;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
