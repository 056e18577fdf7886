/*
 * Lists job postings in summary form, each a RecruitmentListBean with id, company, place, pay and
 * poster fields, all read through getters only.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class RecruitmentE {
    private List<RecruitmentListBean> recruitmentList;

    public List<RecruitmentListBean> getRecruitmentList() {
        return recruitmentList;
    }

    /**
     * Each entry stands alone; nothing here orders the list or checks it for duplicate ids.
     */
    public static class RecruitmentListBean {
        private String id;
        private String positionType;
        private String companyName;
        private String address;
        private String education;
        private String name;
        private String userPosition;
        private String headPicture;
        private String salary;
        /**
         * Kept as text, like salary and education, so no range or order is enforced on it.
         */
        private String workingYears;
        /**
         * A long rather than text; the class neither states its unit nor converts it.
         */
        private long createTime;

        public String getId() {
            return id;
        }

        public String getPositionType() {
            return positionType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getAddress() {
            return address;
        }

        public String getEducation() {
            return education;
        }

        public String getName() {
            return name;
        }

        public String getUserPosition() {
            return userPosition;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public String getSalary() {
            return salary;
        }

        public String getWorkingYears() {
            return workingYears;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
