/*
 * Wraps the list of BroadcastBean entries kept in the field broadcas. HomeBean holds three of
 * these and FreshServiceBean holds two, all with this shape.
 */
package com.cynenia.clientservice.fresh.home.bean;

import java.util.List;

public class BannerBean {

    /**
     * Null until set; the getter returns this list, not a copy.
     */
    private List<BroadcastBean> broadcas;

    public List<BroadcastBean> getBroadcas() {
        return broadcas;
    }

    public void setBroadcas(List<BroadcastBean> broadcas) {
        this.broadcas = broadcas;
    }

    /**
     * One banner entry whose six fields are all Strings: img, url, type, typeId, typeParam and
     * actionUrl. This class only stores them and never chooses between url and actionUrl.
     */
    public static class BroadcastBean {

        private String img;
        private String url;
        private String type;
        private String typeId;
        private String typeParam;
        private String actionUrl;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeParam() {
            return typeParam;
        }

        public void setTypeParam(String typeParam) {
            this.typeParam = typeParam;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }
    }
}
