/*
 * Read-only record of an organisation's details: address, description, name, pictures, head count,
 * URL, phone, weChat and type, plus a list of products, each with a name, detail and picture. No
 * assignment to any field appears in these classes, so unless set by reflection every getter
 * returns null.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class CompanyDetailsBean {
    private String address;
    private String description;
    private String name;
    private String orgPicture;
    private String slt;
    /**
     * countPeople is a string, so any numeric use needs parsing by the caller.
     */
    private String countPeople;
    private String orgUrl;
    private String phone;
    private String weChat;
    private String companyType;
    /**
     * Null when never filled, so callers iterating it must check it before use.
     */
    private List<ProductListBean> productList;

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getOrgPicture() {
        return orgPicture;
    }

    public String getSlt() {
        return slt;
    }

    public String getCountPeople() {
        return countPeople;
    }

    public String getOrgUrl() {
        return orgUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getCompanyType() {
        return companyType;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public static class ProductListBean {
        private String name;
        private String proDetail;
        private String proPicture;

        public String getName() {
            return name;
        }

        public String getProDetail() {
            return proDetail;
        }

        public String getProPicture() {
            return proPicture;
        }
    }
}
