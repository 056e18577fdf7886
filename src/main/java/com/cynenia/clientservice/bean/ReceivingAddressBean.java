package com.cynenia.clientservice.bean;

import java.util.List;

public class ReceivingAddressBean {

    private List<OrderAddressListBean> orderAddressList;

    public List<OrderAddressListBean> getOrderAddressList() {
        return orderAddressList;
    }

    public void setOrderAddressList(List<OrderAddressListBean> orderAddressList) {
        this.orderAddressList = orderAddressList;
    }

    public static class OrderAddressListBean {

        private String id;
        private String provinceId;
        private String province;
        private String phone;
        private String personName;
        private String orderAddressId;
        private String isDefault;
        private String countyId;
        private String county;
        private String cityId;
        private String city;
        private String addressInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getOrderAddressId() {
            return orderAddressId;
        }

        public void setOrderAddressId(String orderAddressId) {
            this.orderAddressId = orderAddressId;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getCountyId() {
            return countyId;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(String addressInfo) {
            this.addressInfo = addressInfo;
        }
    }
}
