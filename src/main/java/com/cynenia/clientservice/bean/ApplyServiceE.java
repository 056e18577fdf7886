/*
 * Carries three identifiers as strings: an enterprise, a member and a site. The only constructor
 * requires all three, and each can later be replaced through its setter.
 */
package com.cynenia.clientservice.bean;

public class ApplyServiceE {

    /**
     * There is no no-argument constructor, so any code creating this type must supply all three
     * values up front.
     */
    public ApplyServiceE(String enterpriseId, String memberId, String siteId) {
        this.enterpriseId = enterpriseId;
        this.memberId = memberId;
        this.siteId = siteId;
    }

    private String enterpriseId;
    private String memberId;
    private String siteId;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
