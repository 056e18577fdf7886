/*
 * Holds a company name and four option lists: study, year and money as plain strings, and job
 * types as id and name pairs. All are read through getters only.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class SelectInfoE {
    private String companyName;
    private List<String> studyList;
    private List<String> yearList;
    private List<String> moneyList;
    private List<TypeListBean> typeList;

    public String getCompanyName() {
        return companyName;
    }

    public List<String> getStudyList() {
        return studyList;
    }

    public List<String> getYearList() {
        return yearList;
    }

    public List<String> getMoneyList() {
        return moneyList;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    /**
     * Unlike the three plain String lists, each type keeps its id apart from its display name.
     */
    public static class TypeListBean {
        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
