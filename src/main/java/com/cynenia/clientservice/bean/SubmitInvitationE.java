/*
 * Fixes nine invitation strings at construction; the class has no getters or setters, so they
 * cannot change afterwards.
 */
package com.cynenia.clientservice.bean;

public class SubmitInvitationE {
    private String name;
    private String phone;
    private String idCard;
    private String time;
    private String siteId;
    private String sex;
    private String memberId;
    private String visitReason;
    private String estimatedTimeEnd;

    /**
     * All nine parameters are strings, so swapping two of them still compiles; call sites must
     * keep this exact order.
     */
    public SubmitInvitationE(String name, String phone, String idCard, String time, String siteId, String sex, String memberId, String visitReason, String estimatedTimeEnd) {
        this.name = name;
        this.phone = phone;
        this.idCard = idCard;
        this.time = time;
        this.siteId = siteId;
        this.sex = sex;
        this.memberId = memberId;
        this.visitReason = visitReason;
        this.estimatedTimeEnd = estimatedTimeEnd;
    }
}
