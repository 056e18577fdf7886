/*
 * Data holder for a result list, where each entry has a status, a num, a name and a creation time.
 * Only getters and setters are here, and the list is null until set.
 */
package com.cynenia.clientservice.fresh.user.warranty.bean;

import java.util.List;

public class WarrantyBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A String; this class does not check it against any set of allowed values.
         */
        private String status;
        private String num;
        private String name;
        /**
         * A long left at 0 when never set; no unit is fixed by this class.
         */
        private long createTime;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
