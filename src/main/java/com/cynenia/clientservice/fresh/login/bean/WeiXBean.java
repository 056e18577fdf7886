/*
 * Plain holder for an openId string, a boolean state flag and a LoginBean payload, with no logic
 * beyond its getters and setters.
 */
package com.cynenia.clientservice.fresh.login.bean;

public class WeiXBean {
    private String openId;
    private boolean state;
    private LoginBean data;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public LoginBean getData() {
        return data;
    }

    public void setData(LoginBean data) {
        this.data = data;
    }

}
