/*
 * Wraps a list of news entries, each with title, reprint, img and id strings and a createTime held
 * as a long.
 */
package com.cynenia.clientservice.fresh.service.news.bean;

import java.util.List;

public class NewsInfo {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Entries keep whatever order the list was given in, and nothing here sorts them by
     * createTime.
     */
    public static class ResultBean {

        private String title;
        private String reprint;
        private String img;
        private String id;
        /**
         * Held as a long, unlike RecruitmentBean's String createTime, and its unit is not fixed
         * here, so an unset value reads as 0.
         */
        private long createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReprint() {
            return reprint;
        }

        public void setReprint(String reprint) {
            this.reprint = reprint;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
