/*
 * Holds the detail view of one order: prices, status, contact and meeting data, refund data, two
 * long timestamps and a list of ConfigBean name and price pairs. The class only stores values;
 * totalPrice, actualPrice and the config prices are separate strings, and nothing here checks that
 * they agree.
 */
package com.cynenia.clientservice.fresh.user.order.bean;

import java.util.List;

public class OrderDetailsBean {

    private String totalPrice;
    /**
     * Time is a String, while createTime and refundTime are longs, so the three cannot be compared
     * or sorted together without converting one form to the other.
     */
    private String time;
    private String status;
    /**
     * Defaults to 0 when never set, so a zero refundTime cannot be told apart from a refund time
     * that was never supplied.
     */
    private long refundTime;
    private String refundImg;
    private String refundDesc;
    private String phone;
    private String orderNum;
    private String name;
    private String meetingName;
    private String meetingImg;
    private long createTime;
    private String contactPersonTel;
    /**
     * OrderDetailsBean.ConfigBean is the same type as the nested ConfigBean below. The list is
     * held by reference and stays null until set.
     */
    private List<OrderDetailsBean.ConfigBean> config;
    private String actualPrice;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundImg() {
        return refundImg;
    }

    public void setRefundImg(String refundImg) {
        this.refundImg = refundImg;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getMeetingImg() {
        return meetingImg;
    }

    public void setMeetingImg(String meetingImg) {
        this.meetingImg = meetingImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContactPersonTel() {
        return contactPersonTel;
    }

    public void setContactPersonTel(String contactPersonTel) {
        this.contactPersonTel = contactPersonTel;
    }

    public List<OrderDetailsBean.ConfigBean> getConfig() {
        return config;
    }

    public void setConfig(List<OrderDetailsBean.ConfigBean> config) {
        this.config = config;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    /**
     * The nested class is static so a mapper can create it on its own. Its price is text, so a
     * caller totalling the entries must parse them; for example, "30" and "20" give 50.
     */
    public static class ConfigBean {

        private String price;
        private String name;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
