/*
 * Read-only record of name, description, URL, phone, weChat, address and image strings. No
 * constructor or setter assigns them, so each getter returns null unless the fields are set by
 * reflection.
 */
package com.cynenia.clientservice.bean;

public class EnterpriseDetailsE {
    private String name;
    private String describe;
    private String url;
    private String phone;
    private String weChat;
    private String address;
    private String img;

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getUrl() {
        return url;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getAddress() {
        return address;
    }

    public String getImg() {
        return img;
    }
}
