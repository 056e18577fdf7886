/*
 * Collects the fields of an address through setters only: member and site ids, province, city and
 * county ids, the address text, contact name and phone, a default flag and an id. With private
 * fields and no getters, the values can be read only through reflection.
 */
package com.cynenia.clientservice.bean;

public class AddAddressBean {
    private String memberId;
    private String provinceId;
    private String cityId;
    private String countyId;
    private String addressInfo;
    private String siteId;
    private String personName;
    private String phone;
    /**
     * A String, not a boolean, so its value is kept exactly as passed.
     */
    private String isDefault;
    /**
     * Fields never set stay null.
     */
    private String id;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setId(String id) {
        this.id = id;
    }
}
