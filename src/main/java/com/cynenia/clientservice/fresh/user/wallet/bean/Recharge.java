/*
 * Plain data holder with getters and setters for a money value and a list of face-amount entries.
 * Each entry pairs an id with an amount. All of these values are Strings, and every field stays
 * null until its setter is called.
 */
package com.cynenia.clientservice.fresh.user.wallet.bean;

import java.util.List;

public class Recharge {

    /**
     * Kept as a String, so callers have to parse it before doing any arithmetic with it.
     */
    private String money;
    private List<FaceAmountListBean> faceAmountList;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<FaceAmountListBean> getFaceAmountList() {
        return faceAmountList;
    }

    public void setFaceAmountList(List<FaceAmountListBean> faceAmountList) {
        this.faceAmountList = faceAmountList;
    }

    /**
     * Static nested type, so entries can be created without a Recharge instance.
     */
    public static class FaceAmountListBean {

        private String id;
        private String faceAmount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFaceAmount() {
            return faceAmount;
        }

        public void setFaceAmount(String faceAmount) {
            this.faceAmount = faceAmount;
        }
    }
}
