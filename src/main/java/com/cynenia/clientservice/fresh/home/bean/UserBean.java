/*
 * Holds a user's profile values and counters as strings. Each counter getter returns "0" in place
 * of a missing value, while the name, avatar, type, VIP flag and code id getters return the stored
 * value unchanged.
 */
package com.cynenia.clientservice.fresh.home.bean;

import android.text.TextUtils;

public class UserBean {


    /**
     * False until setIsPerfect is called.
     */
    private boolean isPerfect;
    private String codeId;

    /**
     * TextUtils.isEmpty is true for both null and "", so either one returns "0", while "15" comes
     * back as "15"; callers can display the result without a null check.
     */
    public String getShopOrder() {
        if (TextUtils.isEmpty(shopOrder)) return "0";
        return shopOrder;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setShopOrder(String shopOrder) {
        this.shopOrder = shopOrder;
    }

    /**
     * These fields are declared after the methods that use them; field order has no effect on
     * behaviour.
     */
    private String isVip;
    private String shopOrder;


    private String userName;
    private String headPortrait;
    private String type;
    private String fans;
    private String attention;
    private String topic;
    private String otherOrder;
    private String meetingOrder;
    private String placeOrder;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    /**
     * Uses the same "0" fallback as the other counters, so callers cannot tell an unset placeOrder
     * from a stored "0".
     */
    public String getPlaceOrder() {
        if (TextUtils.isEmpty(placeOrder)) return "0";
        return placeOrder;
    }

    public void setPlaceOrder(String placeOrder) {
        this.placeOrder = placeOrder;
    }

    public String getMeetingOrder() {
        if (TextUtils.isEmpty(meetingOrder)) return "0";
        return meetingOrder;
    }

    public void setMeetingOrder(String meetingOrder) {
        this.meetingOrder = meetingOrder;
    }

    public boolean isIsPerfect() {
        return isPerfect;
    }

    public void setIsPerfect(boolean isPerfect) {
        this.isPerfect = isPerfect;
    }

    public String getAttention() {
        if (TextUtils.isEmpty(attention)) return "0";
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getTopic() {
        if (TextUtils.isEmpty(topic)) return "0";
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * No fallback here, unlike the counter getters: this can return null.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFans() {
        if (TextUtils.isEmpty(fans)) return "0";
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getOtherOrder() {
        if (TextUtils.isEmpty(otherOrder)) return "0";
        return otherOrder;
    }

    public void setOtherOrder(String otherOrder) {
        this.otherOrder = otherOrder;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
