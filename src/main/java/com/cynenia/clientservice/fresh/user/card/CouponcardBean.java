/*
 * Wraps a list of coupon entries, each with an amount, type, description, expiry time and
 * near-expiry flag. The wrapper and the entries are plain mutable properties with no logic.
 */
package com.cynenia.clientservice.fresh.user.card;

import java.util.List;

/**
 * 我的优惠券（一页）
 */
public class CouponcardBean {

    /**
     * The list is stored and returned by reference with no copy or null check, so a list that was
     * never set comes back as null and callers must guard before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * The nested class is static so it can be created without an outer instance, which
     * reflection-based JSON mappers need.
     */
    public static class ResultBean {
        /**
         * 面额
         */
        private String money;
        /**
         * 类型
         */
        private String type;
        /**
         * 说明
         */
        private String title;
        /**
         * 有效期截止，毫秒
         */
        private long endTime;
        /**
         * 即将过期
         */
        private boolean pastDue;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The getter returns 0 when the value was never set, because the field is a primitive
         * long.
         */
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * This flag is stored, not computed from endTime here, so the two can disagree if they are
         * set separately.
         */
        public boolean isPastDue() {
            return pastDue;
        }

        public void setPastDue(boolean pastDue) {
            this.pastDue = pastDue;
        }
    }
}
