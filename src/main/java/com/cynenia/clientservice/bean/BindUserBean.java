/*
 * Carries five strings, message id, code, phone, password and open id, all fixed at construction;
 * with no getters or setters they cannot be read or changed through this class.
 */
package com.cynenia.clientservice.bean;

public class BindUserBean {
    private String msgId;
    private String code;
    private String phone;
    private String password;
    private String openId;

    public BindUserBean(String msgId, String code, String phone, String password, String openId) {
        this.msgId = msgId;
        this.code = code;
        this.phone = phone;
        this.password = password;
        this.openId = openId;
    }
}
