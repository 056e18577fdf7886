/*
 * Read-only holder for a list of shops: storeList holds one StoreListBean per shop, each with text
 * fields for the shop's name, address, start and end times, logo and link.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ShopsListBean {
    private List<StoreListBean> storeList;

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    /**
     * No field here has a setter or constructor, so every getter returns null until something
     * outside the class fills the fields; callers must allow for that.
     */
    public static class StoreListBean {
        private String shopName;
        private String classifyName;
        private String avgMoney;
        private String startTime;
        private String endTime;
        private String shopAddress;
        private String shopLogo;
        private String storeUrl;

        public String getShopName() {
            return shopName;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getAvgMoney() {
            return avgMoney;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getStoreUrl() {
            return storeUrl;
        }
    }
}
