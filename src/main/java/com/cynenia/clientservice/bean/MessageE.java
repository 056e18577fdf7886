/*
 * Holds a list of pushed messages, each with id, title, creator name, content and a long time.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class MessageE {
    private List<PushListBean> pushList;

    public List<PushListBean> getPushList() {
        return pushList;
    }

    public static class PushListBean {
        private String id;
        private String title;
        private String createName;
        private String content;
        /**
         * A primitive long, so a missing value reads 0; the class sets no unit.
         */
        private long time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateName() {
            return createName;
        }

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }
    }
}
