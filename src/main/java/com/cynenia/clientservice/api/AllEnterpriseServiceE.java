/*
 * Holds two lists: recommended enterprises (id, name, logo) and service types (id, name). Every
 * class here has getters but no setters or value constructor, so nothing in the code shown assigns
 * the fields.
 */
package com.cynenia.clientservice.api;

import java.util.List;

public class AllEnterpriseServiceE {
    /**
     * Either list may be null; ServiceTypeAdapter's getCount tolerates a null type list.
     */
    private List<RecommentListBean> recommentList;
    private List<TypeListBean> typeList;

    public List<RecommentListBean> getRecommentList() {
        return recommentList;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public static class RecommentListBean {
        private String enId;
        private String enName;
        private String enLogo;

        public String getEnId() {
            return enId;
        }

        public String getEnName() {
            return enName;
        }

        public String getEnLogo() {
            return enLogo;
        }
    }

    /**
     * Rows of the type filter in ServiceTypeAdapter, which shows typeName.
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
