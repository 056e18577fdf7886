/*
 * Wraps a list of address entries, each holding id, name, phone, addressInfo, an int isDefault and
 * three nested pairs (pid/pname, cid/cname, oid/oname). The entries and their nested parts
 * implement Serializable, so one entry can go through Java serialization together with its
 * province, city and county. The outer wrapper does not implement Serializable.
 */
package com.cynenia.clientservice.fresh.user.setting.location.bean;

import java.io.Serializable;

import java.util.List;

public class NationalAddress {

    /**
     * The list is stored and returned by reference, and stays null until set.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Serializing an entry also serializes its province, city and county objects. If any of those
     * classes dropped Serializable, writing an entry with that part non-null would throw
     * NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        private String id;
        private String name;
        private String phone;
        private String addressInfo;
        /**
         * An int rather than a boolean; this class attaches no meaning to particular values, and
         * an absent value reads as 0.
         */
        private int isDefault;
        /**
         * The three parts are independent references; nothing here checks that any of them is
         * non-null or that they belong together.
         */
        private ProvinceBean province;
        private CityBean city;
        private CountyBean county;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(String addressInfo) {
            this.addressInfo = addressInfo;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public ProvinceBean getProvince() {
            return province;
        }

        public void setProvince(ProvinceBean province) {
            this.province = province;
        }

        public CityBean getCity() {
            return city;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public CountyBean getCounty() {
            return county;
        }

        public void setCounty(CountyBean county) {
            this.county = county;
        }

        /**
         * Each of the three nested beans pairs an id with a name, but with a different prefix (p,
         * c, o), so code handling them cannot rely on one shared accessor name.
         */
        public static class ProvinceBean implements Serializable {

            private String pid;
            private String pname;

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }
        }

        public static class CityBean implements Serializable {

            private String cid;
            private String cname;

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }
        }

        public static class CountyBean implements Serializable {

            private String oid;
            private String oname;

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public String getOname() {
                return oname;
            }

            public void setOname(String oname) {
                this.oname = oname;
            }
        }
    }
}
