/*
 * The outer class has no members of its own and only namespaces StoreBean, a titled group of
 * stores. Each StoresBean carries a shop name, image, className, avgMoney, address, start and end
 * times and a url, all as plain Strings with getters and setters.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ShopsBusniessBean {

    /**
     * Pairs a title with its list of stores; the setter keeps the caller's list itself.
     */
    public static class StoreBean {

        private String title;
        private List<StoresBean> stores;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<StoresBean> getStores() {
            return stores;
        }

        public void setStores(List<StoresBean> stores) {
            this.stores = stores;
        }

        public static class StoresBean {

            /**
             * startTime and endTime are separate Strings with no parsing or order check, so an end
             * before the start is stored as given.
             */
            private String startTime;
            private String shopName;
            private String shopImg;
            private String endTime;
            private String className;
            /**
             * Text rather than a number, so sorting or averaging on it needs parsing first.
             */
            private String avgMoney;
            private String addressDetails;
            /**
             * Stored and returned as given; the class does not check its form.
             */
            private String url;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopImg() {
                return shopImg;
            }

            public void setShopImg(String shopImg) {
                this.shopImg = shopImg;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getAvgMoney() {
                return avgMoney;
            }

            public void setAvgMoney(String avgMoney) {
                this.avgMoney = avgMoney;
            }

            public String getAddressDetails() {
                return addressDetails;
            }

            public void setAddressDetails(String addressDetails) {
                this.addressDetails = addressDetails;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
