/*
 * Read-only list of recruitment entries, each with a name, working years, education, salary,
 * position type, describes text, a head picture and a time.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class TalentE {
    /**
     * Null rather than empty when it is never filled.
     */
    private List<RecruitmentListBean> recruitmentList;

    public List<RecruitmentListBean> getRecruitmentList() {
        return recruitmentList;
    }

    public static class RecruitmentListBean {
        private String name;
        private String workingYears;
        private String education;
        private String salary;
        private String positionType;
        private String describes;
        private String headPicture;
        /**
         * time is the only numeric field, a long that stays 0 until it is filled from outside; the
         * other fields are strings that stay null.
         */
        private long time;

        public String getName() {
            return name;
        }

        public String getWorkingYears() {
            return workingYears;
        }

        public String getEducation() {
            return education;
        }

        public String getSalary() {
            return salary;
        }

        public String getPositionType() {
            return positionType;
        }

        public String getDescribes() {
            return describes;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public long getTime() {
            return time;
        }
    }
}
