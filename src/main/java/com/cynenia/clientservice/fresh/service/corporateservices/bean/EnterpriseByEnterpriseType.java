/*
 * Wraps a list of enterprise entries, each holding type, phone, name, manageScope, img and id
 * strings, and the outer class adds nothing but the list.
 */
package com.cynenia.clientservice.fresh.service.corporateservices.bean;

import java.util.List;

public class EnterpriseByEnterpriseType {

    /**
     * Null until set, and a null list and an empty list are different states that callers must
     * tell apart.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * All six fields are Strings, including id, so ids compare with equals rather than ==.
     */
    public static class ResultBean {

        /**
         * Type is kept on each entry, so one list may hold mixed types, and nothing here filters
         * by it.
         */
        private String type;
        private String phone;
        private String name;
        private String manageScope;
        private String img;
        private String id;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getManageScope() {
            return manageScope;
        }

        public void setManageScope(String manageScope) {
            this.manageScope = manageScope;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
