/*
 * Holds a memberId, a memberIds string and an employeeId. The only constructor sets all three
 * together, and setters can change each one later.
 */
package com.cynenia.clientservice.bean;

public class SettingManagerE {
    private String memberId;
    /**
     * A single String; this class does not split it into separate ids or parse it.
     */
    private String memberIds;
    private String employeeId;

    public SettingManagerE(String memberId, String memberIds, String employeeId) {
        this.memberId = memberId;
        this.memberIds = memberIds;
        this.employeeId = employeeId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(String memberIds) {
        this.memberIds = memberIds;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
