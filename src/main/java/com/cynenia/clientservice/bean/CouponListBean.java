/*
 * Holds a message string and a list of coupon records. Each record is read and written through
 * getters and setters and has no logic of its own.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

/**
 * This top-level CouponListBean is a different type from the nested CouponBean.CouponListBean and
 * GoodsDetailsBean.CouponListBean; the import or qualified name decides which one a caller gets.
 */
public class CouponListBean {

    /**
     * message sits beside the list, so a response can carry text even when couponList is null or
     * empty; nothing here sets either one to a default.
     */
    private String message;
    private List<CouponList> couponList;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CouponList> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponList> couponList) {
        this.couponList = couponList;
    }

    /**
     * Unlike the entries in CouponBean, a CouponList record carries qrCode and storeName but has
     * no couponId, isGet or count fields.
     */
    public static class CouponList {

        private String instructions;
        private String ruleTitle;
        /**
         * qrCode is kept as a plain string; this class neither encodes nor checks it.
         */
        private String qrCode;
        private String couponSign;
        private String purchaseInformation;
        private String detailsId;
        private String storeName;
        private String ruleDescribes;
        /**
         * endTime is a long and discountMoney a string, so code that compares or sums discounts
         * must parse the string first.
         */
        private long endTime;
        private String discountMoney;
        private String title;

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getRuleTitle() {
            return ruleTitle;
        }

        public void setRuleTitle(String ruleTitle) {
            this.ruleTitle = ruleTitle;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getCouponSign() {
            return couponSign;
        }

        public void setCouponSign(String couponSign) {
            this.couponSign = couponSign;
        }

        public String getPurchaseInformation() {
            return purchaseInformation;
        }

        public void setPurchaseInformation(String purchaseInformation) {
            this.purchaseInformation = purchaseInformation;
        }

        public String getDetailsId() {
            return detailsId;
        }

        public void setDetailsId(String detailsId) {
            this.detailsId = detailsId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getRuleDescribes() {
            return ruleDescribes;
        }

        public void setRuleDescribes(String ruleDescribes) {
            this.ruleDescribes = ruleDescribes;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
