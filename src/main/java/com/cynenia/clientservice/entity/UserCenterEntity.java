/*
 * Holds counters and flags for a user center screen: a pay password value, collection, integral,
 * coupon and message counts, and three boolean flags. Each value is plain data behind a getter and
 * setter.
 */
package com.cynenia.clientservice.entity;

public class UserCenterEntity {

    /**
     * isPayPassword : {}
     * storeCollectNum : 0
     * integralNum : 0
     * couponCardNum : 0
     * messageCount : 0
     * isWallet : false
     * isFace : false
     * isIdCard : false
     */

    private String isPayPassword;
    private int storeCollectNum;
    /**
     * Unlike the other counts, this one is a double, so fractional integral values are kept.
     */
    private double integralNum;
    private int couponCardNum;
    private int messageCount;
    private boolean isWallet;
    private boolean isFace;
    private boolean isIdCard;

    public String getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(String isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public int getStoreCollectNum() {
        return storeCollectNum;
    }

    public void setStoreCollectNum(int storeCollectNum) {
        this.storeCollectNum = storeCollectNum;
    }

    public double getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(double integralNum) {
        this.integralNum = integralNum;
    }

    public int getCouponCardNum() {
        return couponCardNum;
    }

    public void setCouponCardNum(int couponCardNum) {
        this.couponCardNum = couponCardNum;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    /**
     * Named isIsWallet so that JavaBeans rules derive the property isWallet from it. isFace and
     * isIdCard below derive face and idCard instead.
     */
    public boolean isIsWallet() {
        return isWallet;
    }

    public void setIsWallet(boolean isWallet) {
        this.isWallet = isWallet;
    }

    public boolean isFace() {
        return isFace;
    }

    /**
     * No this prefix is needed because the parameter face differs from the field isFace; setIdCard
     * works the same way.
     */
    public void setFace(boolean face) {
        isFace = face;
    }

    public boolean isIdCard() {
        return isIdCard;
    }

    public void setIdCard(boolean idCard) {
        isIdCard = idCard;
    }
}
