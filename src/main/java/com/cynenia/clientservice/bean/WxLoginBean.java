/*
 * Holds one login response as plain data: an open ID string, a boolean state flag and a
 * UserInfoBean payload. Each value is read and written through its own getter and setter, with no
 * checks or defaults.
 */
package com.cynenia.clientservice.bean;

import com.cynenia.library.entity.UserInfoBean;

public class WxLoginBean {

    /**
     * openId : sfsf
     * state : true
     * data : {}
     */

    private String openId;
    private boolean state;
    /**
     * Stays null until setData is called, so callers must check it before use.
     */
    private UserInfoBean data;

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

    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }


}
