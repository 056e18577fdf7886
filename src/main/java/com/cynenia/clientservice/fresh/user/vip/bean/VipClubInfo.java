/*
 * Holds VIP club data: vipId, an endTime as a long, a list of privilege entries (title, image,
 * describes) and a list of rule entries (checked flag, title, price, id). Values are only stored;
 * nothing here compares endTime with the current time or limits how many rules are checked.
 */
package com.cynenia.clientservice.fresh.user.vip.bean;

import java.util.List;

public class VipClubInfo {

    private String vipId;
    /**
     * A primitive long, so a value that was never set reads as 0.
     */
    private long endTime;
    private List<PrivilegeListBean> privilegeList;
    private List<RuleListBean> ruleList;

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<PrivilegeListBean> getPrivilegeList() {
        return privilegeList;
    }

    public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public List<RuleListBean> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<RuleListBean> ruleList) {
        this.ruleList = ruleList;
    }

    /**
     * Holds three strings and has no logic. Its field is named describes, so a name-based mapper
     * looks for "describes", not "desc".
     */
    public static class PrivilegeListBean {

        private String title;
        private String img;
        private String describes;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }
    }

    public static class RuleListBean {

        /**
         * A mutable per-entry flag that defaults to false. Setting it on one rule does not clear
         * it on the others, so keeping a single selection is left to the code that changes it.
         */
        private boolean checked;
        private String title;
        /**
         * The price is text, so comparing or adding the prices of different rules requires parsing
         * them first.
         */
        private String price;
        private String id;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
