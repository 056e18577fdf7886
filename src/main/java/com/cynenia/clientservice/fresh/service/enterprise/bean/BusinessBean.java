/*
 * Holds six String fields, address, fieldrange, gongsh, money, regtime and state, with no parsing
 * or checks. Money and regtime stay text, so any arithmetic or date handling happens in the
 * caller. It is embedded as the businessBean field of both EnterpriseDetailsBean and
 * FreshEnterpriseDetailBean.
 */
package com.cynenia.clientservice.fresh.service.enterprise.bean;

public class BusinessBean {

    private String address;
    private String fieldrange;
    private String gongsh;
    private String money;
    private String regtime;
    private String state;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFieldrange() {
        return fieldrange;
    }

    public void setFieldrange(String fieldrange) {
        this.fieldrange = fieldrange;
    }

    public String getGongsh() {
        return gongsh;
    }

    public void setGongsh(String gongsh) {
        this.gongsh = gongsh;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRegtime() {
        return regtime;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
