/*
 * Read-only record of business registration details: address, corporate name, money, registration
 * time, state, field range, credit code and type, all kept as strings.
 */
package com.cynenia.clientservice.bean;

public class BusinessCirclesBean {
    /**
     * No constructor or setter assigns these fields, so unless they are filled by reflection every
     * getter returns null.
     */
    private String address;
    private String corpname;
    private String money;
    private String regtime;
    private String state;
    private String fieldrange;
    private String creditcode;
    private String type;

    public String getAddress() {
        return address;
    }

    public String getCorpname() {
        return corpname;
    }

    public String getMoney() {
        return money;
    }

    public String getRegtime() {
        return regtime;
    }

    public String getState() {
        return state;
    }

    public String getFieldrange() {
        return fieldrange;
    }

    public String getCreditcode() {
        return creditcode;
    }

    public String getType() {
        return type;
    }
}
