/*
 * Wraps a list of message entries, each holding a type id, title, creation time and content, as
 * plain properties with no logic.
 */
package com.cynenia.clientservice.fresh.user.message.bean;

import java.util.List;

public class MyMessage {

    /**
     * The list is held by reference and stays null until the setter is called.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String typeId;
        private String title;
        /**
         * A primitive long that defaults to 0 when never set; this class fixes no unit or time
         * zone for it.
         */
        private long createTime;
        private String content;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
