/*
 * Wraps a list of coupon entries, each a flat set of string, boolean and long fields reached
 * through getters and setters. Nothing here computes or validates values.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class CouponBean {

    /**
     * The element type is the nested CouponBean.CouponListBean, which shadows the top-level
     * CouponListBean class of the same package inside this file.
     */
    private List<CouponListBean> couponList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Each entry mirrors one coupon record; counts and the discount amount are kept as strings, so
     * callers must parse them before doing arithmetic.
     */
    public static class CouponListBean {

        private String couponId;
        /**
         * couponNum and couponResidueNum are strings, not numbers: compared as text, "9" sorts
         * after "10" unless the values are parsed first.
         */
        private String couponNum;
        private String isRecommend;
        private String instructions;
        private String couponResidueNum;
        private String purchaseInformation;
        /**
         * discountMoney is a string here, while the coupon type nested in GoodsDetailsBean stores
         * it as a double.
         */
        private String discountMoney;
        private String title;
        /**
         * The getter for this flag is isIsGet, formed by adding an is prefix to the field name
         * isGet, unlike the coupon class in GoodsDetailsBean, which exposes isGet().
         */
        private boolean isGet;
        private String ruleTitle;
        private String couponSign;
        private String detailsId;
        private String ruleDescribes;
        /**
         * endTime is a long with no unit stated in this class, and nothing here converts or checks
         * it.
         */
        private long endTime;

        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getCouponResidueNum() {
            return couponResidueNum;
        }

        public void setCouponResidueNum(String couponResidueNum) {
            this.couponResidueNum = couponResidueNum;
        }

        public String getPurchaseInformation() {
            return purchaseInformation;
        }

        public void setPurchaseInformation(String purchaseInformation) {
            this.purchaseInformation = purchaseInformation;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isIsGet() {
            return isGet;
        }

        public void setIsGet(boolean isGet) {
            this.isGet = isGet;
        }

        public String getRuleTitle() {
            return ruleTitle;
        }

        public void setRuleTitle(String ruleTitle) {
            this.ruleTitle = ruleTitle;
        }

        public String getCouponSign() {
            return couponSign;
        }

        public void setCouponSign(String couponSign) {
            this.couponSign = couponSign;
        }

        public String getDetailsId() {
            return detailsId;
        }

        public void setDetailsId(String detailsId) {
            this.detailsId = detailsId;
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
    }
}
