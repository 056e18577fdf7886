/*
 * Holds a title and a list of activity entries. Each ActiveBeans carries a link url, a title, an
 * image, and a start and an end time, all with getters and setters.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ActiveBean {

    private String title;
    /**
     * Null until setActive is called.
     */
    private List<ActiveBeans> active;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ActiveBeans> getActive() {
        return active;
    }

    public void setActive(List<ActiveBeans> active) {
        this.active = active;
    }

    /**
     * The nested entry type, distinct from the outer ActiveBean despite the near-identical name.
     */
    public static class ActiveBeans {

        private String url;
        private String title;
        /**
         * Both times are longs and stay 0 when never set.
         */
        private long startTime;
        private String img;
        private long endTime;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
