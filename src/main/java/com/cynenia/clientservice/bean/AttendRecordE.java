/*
 * Holds a pair of strings, workSign and offWordSign, set together in the constructor and readable
 * or replaceable one at a time through getters and setters.
 */
package com.cynenia.clientservice.bean;

public class AttendRecordE {

    private String workSign;
    private String offWordSign;

    public AttendRecordE(String workSign, String offWordSign) {
        this.workSign = workSign;
        this.offWordSign = offWordSign;
    }

    public String getWorkSign() {
        return workSign;
    }

    public void setWorkSign(String workSign) {
        this.workSign = workSign;
    }

    public String getOffWordSign() {
        return offWordSign;
    }

    public void setOffWordSign(String offWordSign) {
        this.offWordSign = offWordSign;
    }
}
