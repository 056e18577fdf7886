/*
 * Read-only list of face-amount options, each with a string id, an int faceAmount and a status
 * flag.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class YGRechagerE {
    private List<FaceAmountListBean> faceAmountList;

    public List<FaceAmountListBean> getFaceAmountList() {
        return faceAmountList;
    }

    public static class FaceAmountListBean {
        private String id;
        private int faceAmount;
        private boolean status;

        public String getId() {
            return id;
        }

        public int getFaceAmount() {
            return faceAmount;
        }

        /**
         * status can be set but has no getter in this class.
         */
        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
