/*
 * Wraps a list of configuration entries. Each entry holds an on/off status, a charge as a double
 * and several descriptive strings, all accessed through getters and setters.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class EquipmentE {

    private List<ConfigListBean> configList;

    public List<ConfigListBean> getConfigList() {
        return configList;
    }

    public void setConfigList(List<ConfigListBean> configList) {
        this.configList = configList;
    }

    public static class ConfigListBean {
        /**
         * status is a primitive boolean, so an entry whose status was never set reads false
         * through isStatus.
         */
        private boolean status;
        /**
         * configCount is a string, not a number; combining it with tollStandard requires parsing
         * it first: "3" with 2.5 gives 7.5 only after Integer.parseInt.
         */
        private String configCount;
        private String configParam;
        private String configId;
        private String configDesc;
        private double tollStandard;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public double getTollStandard() {
            return tollStandard;
        }

        public void setTollStandard(double tollStandard) {
            this.tollStandard = tollStandard;
        }

        public String getConfigCount() {
            return configCount;
        }

        public void setConfigCount(String configCount) {
            this.configCount = configCount;
        }

        public String getConfigParam() {
            return configParam;
        }

        public void setConfigParam(String configParam) {
            this.configParam = configParam;
        }

        public String getConfigId() {
            return configId;
        }

        public void setConfigId(String configId) {
            this.configId = configId;
        }

        public String getConfigDesc() {
            return configDesc;
        }

        public void setConfigDesc(String configDesc) {
            this.configDesc = configDesc;
        }
    }
}
