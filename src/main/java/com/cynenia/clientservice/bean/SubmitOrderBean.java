/*
 * Order request that is filled only through setters: member, site, status, fee, address, amount
 * and integral strings, plus five string lists. The class declares no getters.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class SubmitOrderBean {
    private String memberId;
    private String siteId;
    private String status;
    /**
     * Fees and integral amounts are strings, and nothing here parses or checks them, so a value
     * such as 12.50 is stored exactly as given.
     */
    private String orderFee;
    private String addressId;
    private String amountFee;
    private String integralDeduction;
    private String integralNum;
    /**
     * Each list setter keeps the caller's list itself, not a copy, so later edits to that list
     * change this order too.
     */
    private List<String> cartId;
    private List<String> goodsDetails;
    private List<String> describeList;
    private List<String> couponDetailsIdList;
    private List<String> couponCardDeductionList;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAmountFee(String amountFee) {
        this.amountFee = amountFee;
    }

    public void setIntegralDeduction(String integralDeduction) {
        this.integralDeduction = integralDeduction;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }

    public void setCartId(List<String> cartId) {
        this.cartId = cartId;
    }

    public void setGoodsDetails(List<String> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public void setDescribeList(List<String> describeList) {
        this.describeList = describeList;
    }

    public void setCouponDetailsIdList(List<String> couponDetailsIdList) {
        this.couponDetailsIdList = couponDetailsIdList;
    }

    public void setCouponCardDeductionList(List<String> couponCardDeductionList) {
        this.couponCardDeductionList = couponCardDeductionList;
    }
}
