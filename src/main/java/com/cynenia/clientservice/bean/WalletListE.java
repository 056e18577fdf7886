/*
 * Read-only list of recharge records, each with a description, a money string and a payTime long
 * that is 0 when unset.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class WalletListE {
    private List<RechargeListBean> rechargeList;

    public List<RechargeListBean> getRechargeList() {
        return rechargeList;
    }

    public static class RechargeListBean {
        private String description;
        private String money;
        /**
         * money stays text; nothing here parses it.
         */
        private long payTime;

        public String getDescription() {
            return description;
        }

        public String getMoney() {
            return money;
        }

        public long getPayTime() {
            return payTime;
        }
    }
}
