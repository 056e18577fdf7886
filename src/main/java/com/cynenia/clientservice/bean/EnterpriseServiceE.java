/*
 * Groups two lists, recommended enterprises and support types. Each element is a nested record of
 * string fields with getters and setters and no behavior.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class EnterpriseServiceE {

    private List<RecommentListBean> recommentList;
    /**
     * The field is named GetSupport with a capital G, so its accessors become getGetSupport and
     * setGetSupport; renaming the field changes those names and any name-based mapping of it.
     */
    private List<GetSupportBean> GetSupport;

    public List<RecommentListBean> getRecommentList() {
        return recommentList;
    }

    public void setRecommentList(List<RecommentListBean> recommentList) {
        this.recommentList = recommentList;
    }

    public List<GetSupportBean> getGetSupport() {
        return GetSupport;
    }

    public void setGetSupport(List<GetSupportBean> GetSupport) {
        this.GetSupport = GetSupport;
    }

    /**
     * Each recommended entry holds an id, name, description and logo, all as strings; the
     * accessors keep the capitalized field names exactly, so EnId gives getEnId.
     */
    public static class RecommentListBean {

        private String EnDescribes;
        private String EnId;
        private String EnLogo;
        private String EnName;

        public String getEnDescribes() {
            return EnDescribes;
        }

        public void setEnDescribes(String EnDescribes) {
            this.EnDescribes = EnDescribes;
        }

        public String getEnId() {
            return EnId;
        }

        public void setEnId(String EnId) {
            this.EnId = EnId;
        }

        public String getEnName() {
            return EnName;
        }

        public void setEnName(String EnName) {
            this.EnName = EnName;
        }

        public String getEnLogo() {
            return EnLogo;
        }

        public void setEnLogo(String EnLogo) {
            this.EnLogo = EnLogo;
        }
    }

    /**
     * Each support entry pairs a type id with a display name and an image string; none of the
     * three is checked for null or empty.
     */
    public static class GetSupportBean {

        private String typeImg;
        private String typeName;
        private String typeId;

        public String getTypeImg() {
            return typeImg;
        }

        public void setTypeImg(String typeImg) {
            this.typeImg = typeImg;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
