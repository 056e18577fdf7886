/*
 * Carries member id, type and site id for one request, set once by the constructor, with no
 * accessors.
 */
package com.cynenia.clientservice.bean;

public class IntegralSignE {
    private String memberId;
    private String type;
    private String siteId;

    public IntegralSignE(String memberId, String type, String siteId) {
        this.memberId = memberId;
        this.type = type;
        this.siteId = siteId;
    }
}
