/*
 * Groups an urgency title, a report time, a work id and a location as Strings. The single
 * constructor sets all four in that order, and setters can change them later. The report time is
 * text, so no date parsing or ordering happens here.
 */
package com.cynenia.clientservice.bean;

public class UrgencyE {
    private String urgencyTitle;
    private String reportTime;
    private String workId;
    private String location;

    /**
     * The argument order matters because all four are Strings: swapping two still compiles but
     * stores them in the wrong fields.
     */
    public UrgencyE(String urgencyTitle, String reportTime, String workId, String location) {
        this.urgencyTitle = urgencyTitle;
        this.reportTime = reportTime;
        this.workId = workId;
        this.location = location;
    }

    public String getUrgencyTitle() {
        return urgencyTitle;
    }

    public void setUrgencyTitle(String urgencyTitle) {
        this.urgencyTitle = urgencyTitle;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
