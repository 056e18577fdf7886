package com.cynenia.clientservice.bean;

public class InvitationDetailsE {
    private String name;
    private String sex;
    private String time;
    private String estimatedTimeEnd;
    private String address;
    private String phone;
    private String idCard;
    private String visitReason;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getTime() {
        return time;
    }

    public String getEstimatedTimeEnd() {
        return estimatedTimeEnd;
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
}
