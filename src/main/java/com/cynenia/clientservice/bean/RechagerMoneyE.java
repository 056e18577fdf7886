/*
 * Groups the five String values of a recharge: payment type, fee, member id, face amount id and
 * site id. The only constructor takes all five in that order, so an instance cannot be made
 * without them. Setters can replace any of them later, and no value is parsed or checked.
 */
package com.cynenia.clientservice.bean;

public class RechagerMoneyE {
    private String paymentType;
    /**
     * The fee is kept as text, so nothing here checks that it is a valid number.
     */
    private String rechargeFee;
    private String memberId;
    private String faceAmountId;
    private String siteId;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public RechagerMoneyE(String paymentType, String rechargeFee, String memberId, String faceAmountId,String siteId) {
        this.paymentType = paymentType;
        this.rechargeFee = rechargeFee;
        this.memberId = memberId;
        this.faceAmountId = faceAmountId;
        this.siteId = siteId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getRechargeFee() {
        return rechargeFee;
    }

    public void setRechargeFee(String rechargeFee) {
        this.rechargeFee = rechargeFee;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getFaceAmountId() {
        return faceAmountId;
    }

    public void setFaceAmountId(String faceAmountId) {
        this.faceAmountId = faceAmountId;
    }
}
