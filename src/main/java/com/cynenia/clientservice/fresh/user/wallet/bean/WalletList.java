/*
 * Data holder for a list of entries, where each entry carries a pay time, a money amount, an
 * integer label, a description and a balance. There is no logic beyond getters and setters. The
 * list is stored and returned exactly as given, and it is null until set.
 */
package com.cynenia.clientservice.fresh.user.wallet.bean;

import java.util.List;

public class WalletList {

    private List<RechargeListBean> rechargeList;

    public List<RechargeListBean> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<RechargeListBean> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public static class RechargeListBean {

        /**
         * A long whose unit and epoch are decided by whoever fills it; nothing here converts it.
         */
        private long payTime;
        private String money;
        /**
         * An int that this class never interprets; it reads 0 when it has not been set.
         */
        private int label;
        private String description;
        /**
         * Like money, a String, so any arithmetic on it needs parsing first.
         */
        private String balance;

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getLabel() {
            return label;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
