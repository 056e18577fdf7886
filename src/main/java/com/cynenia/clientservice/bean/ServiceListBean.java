/*
 * One company entry with id, name, scope, logo, phone and a field named na, read through getters
 * only; nothing in the class sets them.
 */
package com.cynenia.clientservice.bean;

public class ServiceListBean {
    private String companyId;
    private String companyName;
    private String manageScope;
    private String na;
    private String orgLogo;
    /**
     * Kept as text, so no number format is enforced.
     */
    private String phone;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getManageScope() {
        return manageScope;
    }

    public String getNa() {
        return na;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public String getPhone() {
        return phone;
    }
}
