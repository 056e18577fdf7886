/*
 * Holds a list of visit entries, each with visit id, name, company name, state and a long time.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class InvitationE {
    private List<VisitListBean> visitList;

    public List<VisitListBean> getVisitList() {
        return visitList;
    }

    public static class VisitListBean {
        private String visitId;
        private String name;
        private String companyName;
        /**
         * The only field with a setter, so an entry's state can be changed in place while every
         * other field stays fixed.
         */
        private String state;
        private long time;

        public String getVisitId() {
            return visitId;
        }

        public String getName() {
            return name;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public long getTime() {
            return time;
        }
    }
}
