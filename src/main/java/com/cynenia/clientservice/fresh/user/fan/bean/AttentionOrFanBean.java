/*
 * Wraps a list of user entries as plain mutable properties with no logic. Each entry has a follow
 * flag, user name, isVip value, identifier, portrait and description.
 */
package com.cynenia.clientservice.fresh.user.fan.bean;

import java.util.List;

public class AttentionOrFanBean {

    /**
     * The list is returned by the same reference the setter received, so changes made through
     * either side are visible to both; it is null until set.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * The nested class is static so a mapper can instantiate it on its own, without an enclosing
     * AttentionOrFanBean.
     */
    public static class ResultBean {

        /**
         * A primitive boolean, so an entry with no value reads as false.
         */
        private boolean attention;
        private String userName;
        /**
         * isVip is a String, not a boolean, so its accessors are getIsVip and setIsVip, and under
         * JavaBean rules the property is named "isVip".
         */
        private String isVip;
        private String id;
        private String headPortrait;
        private String desc;

        /**
         * As a boolean getter named isAttention, this defines the JavaBean property "attention",
         * which matches the field name.
         */
        public boolean isAttention() {
            return attention;
        }

        public void setAttention(boolean attention) {
            this.attention = attention;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
