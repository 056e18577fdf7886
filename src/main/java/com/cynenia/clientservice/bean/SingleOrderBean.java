/*
 * Carries one order's data as String fields, each with a getter and a setter: ids for address,
 * site, goods, member, store and coupon, deduction counts, fees, payment type, status, times,
 * buyer message, invoice flag, delete flag and a description. There is only the default
 * constructor, so every field starts as null and is filled only through setters.
 */
package com.cynenia.clientservice.bean;

/**
 * Amounts, counts and flags are all Strings, so a caller has to parse them before any arithmetic
 * or comparison. An empty or non-numeric value fails at that parse, not here.
 */
public class SingleOrderBean {
    /**
     * amountFee : 成交价格
     * addressId : 地址ID
     * goodsNum : 商品数量
     * siteId : 站点Id
     * memberId : 客户Id
     * storeId : 门店Id
     * couponDetailsId : 电子券id
     * couponCardDeduction : 使用几张电子券
     * integralDeduction : 使用的积分数量
     * integralNum : 使用的积分数量
     * orderFee : 单笔订单总价
     * paymentType : 支付方式：1微信 2支付宝
     * status : 订单状态
     * crateTime : 创建时间
     * endTime : 订单结束时间
     * buyerMsg : 用户留言
     * isInvoice : 是否开发票：0否 1是
     * amountPayable : 成交价格
     * isDel : 逻辑删除
     */

    private String amountFee;
    private String addressId;
    private String goodsNum;
    private String siteId;
    /**
     * Like describe, this field is not covered by the field notes above; its accessors sit at the
     * end of the class, after isDel's.
     */
    private String goodsId;
    private String memberId;
    private String storeId;
    private String couponDetailsId;
    private String couponCardDeduction;
    /**
     * integralDeduction and integralNum carry the same note above but are separate fields. Setting
     * one does not touch the other, so a caller that uses both must keep them in step.
     */
    private String integralDeduction;
    private String integralNum;
    private String orderFee;
    private String paymentType;
    private String status;
    /**
     * Stored as text, like endTime; this class parses and enforces no time format.
     */
    private String crateTime;
    private String endTime;
    private String buyerMsg;
    private String isInvoice;
    /**
     * amountFee and amountPayable share the same note above but are independent fields. Nothing
     * here derives either of them from the other or from orderFee.
     */
    private String amountPayable;
    private String isDel;
    /**
     * Free text that the field notes above do not cover; it is declared last, but its accessors
     * come first in the class.
     */
    private String describe;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAmountFee() {
        return amountFee;
    }

    public void setAmountFee(String amountFee) {
        this.amountFee = amountFee;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCouponDetailsId() {
        return couponDetailsId;
    }

    public void setCouponDetailsId(String couponDetailsId) {
        this.couponDetailsId = couponDetailsId;
    }

    public String getCouponCardDeduction() {
        return couponCardDeduction;
    }

    public void setCouponCardDeduction(String couponCardDeduction) {
        this.couponCardDeduction = couponCardDeduction;
    }

    public String getIntegralDeduction() {
        return integralDeduction;
    }

    public void setIntegralDeduction(String integralDeduction) {
        this.integralDeduction = integralDeduction;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCrateTime() {
        return crateTime;
    }

    public void setCrateTime(String crateTime) {
        this.crateTime = crateTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBuyerMsg() {
        return buyerMsg;
    }

    public void setBuyerMsg(String buyerMsg) {
        this.buyerMsg = buyerMsg;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
