/*
 * Wraps a list of company entries, each with an id, name, slt, gradeImg and gradegetManageScope
 * string; only getters exist.
 */
package com.cynenia.clientservice.api;

import java.util.List;

public class SearchCompanyBean {
    private List<CompanyInfoBean> companyInfo;

    /**
     * May return null when the list was never filled; nothing here defaults it.
     */
    public List<CompanyInfoBean> getCompanyInfo() {
        return companyInfo;
    }

    public static class CompanyInfoBean {
        private String id;
        private String name;
        private String slt;
        private String gradeImg;
        private String gradegetManageScope;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlt() {
            return slt;
        }

        public String getGradeImg() {
            return gradeImg;
        }

        public String getGradegetManageScope() {
            return gradegetManageScope;
        }
    }
}
