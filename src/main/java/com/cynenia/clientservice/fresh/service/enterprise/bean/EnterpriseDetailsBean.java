/*
 * Gathers one organisation's profile strings together with two nested objects: a CityBean holding
 * only a city name string, and a BusinessBean with its own six strings. Either nested object can
 * be null while the profile strings are set, so readers must check before calling getCname or any
 * BusinessBean getter.
 */
package com.cynenia.clientservice.fresh.service.enterprise.bean;

public class EnterpriseDetailsBean {

    private String name;
    private String description;
    private String nature;
    private String orgLogo;
    private String orgPicture;
    /**
     * orgUrl, orgLogo and orgPicture are plain strings, and no URL form is checked.
     */
    private String orgUrl;
    private String phone;
    private String scale;
    /**
     * wechat and phone are independent strings, and either may be set without the other.
     */
    private String wechat;
    /**
     * Read as getCity().getCname(), so a null city means no name at all, not an empty one.
     */
    private CityBean city;
    private BusinessBean businessBean;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
    }

    public String getOrgPicture() {
        return orgPicture;
    }

    public void setOrgPicture(String orgPicture) {
        this.orgPicture = orgPicture;
    }

    public String getOrgUrl() {
        return orgUrl;
    }

    public void setOrgUrl(String orgUrl) {
        this.orgUrl = orgUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public BusinessBean getBusinessBean() {
        return businessBean;
    }

    public void setBusinessBean(BusinessBean businessBean) {
        this.businessBean = businessBean;
    }

    /**
     * Holds only a cname string, and getCname returns null until setCname is called.
     */
    public static class CityBean {

        private String cname;

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }
}
