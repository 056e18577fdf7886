/*
 * Read-only record of a visit: name, sex, address, phone, id card, visit reason and two long time
 * values.
 */
package com.cynenia.clientservice.bean;

public class InvitationDetailsE {
    private String name;
    private String sex;
    private String address;
    private String phone;
    private String idCard;
    private String visitReason;
    /**
     * Both times are primitive longs, so an unset value reads as 0 rather than null; the class
     * fixes no unit for them.
     */
    private long time;
    private long estimatedTimeEnd;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public long getTime() {
        return time;
    }

    public long getEstimatedTimeEnd() {
        return estimatedTimeEnd;
    }
}
