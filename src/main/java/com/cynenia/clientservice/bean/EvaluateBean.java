/*
 * Holds a list of comment entries, each with a user name, time, content, user image and a list of
 * image strings; the getters return stored references directly.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class EvaluateBean {
    private List<CommentInfoBean> commentInfo;

    public List<CommentInfoBean> getCommentInfo() {
        return commentInfo;
    }

    public static class CommentInfoBean {
        private String userName;
        private String time;
        private String content;
        private String userImg;
        /**
         * Null unless filled, and no count or limit on images is enforced.
         */
        private List<String> imgList;

        public String getUserName() {
            return userName;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getUserImg() {
            return userImg;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
