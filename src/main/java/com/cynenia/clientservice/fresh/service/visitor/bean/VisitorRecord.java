/*
 * Carries one visitor application record as plain JavaBean properties with no logic: identifier,
 * name, portrait, company name, application time and audit value.
 */
package com.cynenia.clientservice.fresh.service.visitor.bean;

public class VisitorRecord {

    private String visitorId;
    private String name;
    private String headPortrait;
    private String companyName;
    /**
     * Because this is a primitive long, a value that was never set reads back as 0 rather than
     * null, so callers cannot tell a missing time from a zero time.
     */
    private long applicationTime;
    /**
     * Audit is a free-form string, and this class neither restricts nor interprets its values.
     */
    private String audit;

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getApplicationTime() {
        return applicationTime;
    }

    public void setApplicationTime(long applicationTime) {
        this.applicationTime = applicationTime;
    }

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }
}
