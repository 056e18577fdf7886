/*
 * Plain data holder for an activities list response: a boolean flag plus a list of ListBean
 * entries. Each entry carries an activity's text, image and link strings, an id, and start and end
 * times stored as longs. There is no logic here; every getter and setter only reads or writes one
 * field, so values pass through unchanged in both directions.
 */
package com.cynenia.clientservice.api;

import java.util.List;

public class ActivitiesListBean {


    /**
     * The accessors for this flag are named isIsActiveInfo and setIsActiveInfo, so code that looks
     * up accessors by name must use those names.
     */
    private boolean isActiveInfo;
    /**
     * Null until setList is called; getList returns the stored reference itself, so a caller that
     * edits the returned list edits this bean's list.
     */
    private List<ListBean> list;

    public boolean isIsActiveInfo() {
        return isActiveInfo;
    }

    public void setIsActiveInfo(boolean isActiveInfo) {
        this.isActiveInfo = isActiveInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created without an enclosing ActivitiesListBean
     * instance.
     */
    public static class ListBean {
        private String message;
        private String activeImg;
        private String activeUrl;
        private String activeTitle;
        private String activeSubtitle;
        /**
         * The name is spelled ativeId, and its accessors follow that spelling as getAtiveId and
         * setAtiveId.
         */
        private String ativeId;
        /**
         * startTime and endTime are primitive longs, so they read 0 when never set, never null;
         * this class does not fix their unit.
         */
        private long startTime;
        private long endTime;
        private String activeImgDetails;
        private String activeMessage;

        public String getActiveUrl() {
            return activeUrl;
        }

        public void setActiveUrl(String activeUrl) {
            this.activeUrl = activeUrl;
        }

        public String getActiveImg() {
            return activeImg;
        }

        public void setActiveImg(String activeImg) {
            this.activeImg = activeImg;
        }

        public String getActiveTitle() {
            return activeTitle;
        }

        public void setActiveTitle(String activeTitle) {
            this.activeTitle = activeTitle;
        }

        public String getActiveSubtitle() {
            return activeSubtitle;
        }

        public void setActiveSubtitle(String activeSubtitle) {
            this.activeSubtitle = activeSubtitle;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getAtiveId() {
            return ativeId;
        }

        public void setAtiveId(String ativeId) {
            this.ativeId = ativeId;
        }

        public String getActiveImgDetails() {
            return activeImgDetails;
        }

        public void setActiveImgDetails(String activeImgDetails) {
            this.activeImgDetails = activeImgDetails;
        }

        public String getActiveMessage() {
            return activeMessage;
        }

        public void setActiveMessage(String activeMessage) {
            this.activeMessage = activeMessage;
        }
    }
}
