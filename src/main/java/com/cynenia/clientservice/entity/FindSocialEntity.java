/*
 * Two-level model of a social feed: topList holds one TopListBean per topic, and each topic
 * carries its author, content, images, likes and comments, with the likers and comments held as
 * nested likesListBean and CommentListBean lists. Every class here is a plain mutable holder:
 * setters store values or list references as given, and nothing keeps fields in step with each
 * other. Lists are null until set, so readers must check before iterating.
 */
package com.cynenia.clientservice.entity;

import java.util.List;

public class FindSocialEntity {

    private List<TopListBean> topList;

    public List<TopListBean> getTopList() {
        return topList;
    }

    /**
     * Keeps the given list itself, not a copy, so later edits by the caller show up here.
     */
    public void setTopList(List<TopListBean> topList) {
        this.topList = topList;
    }

    public static class TopListBean {

        /**
         * solve, likes and isLikes are three separate flags; setting one never changes the others.
         */
        private boolean solve;
        private boolean likes;
        /**
         * Because this field is named isLikes, its accessors are isIsLikes and setIsLikes.
         */
        private boolean isLikes;
        private String userName;
        private String userImg;
        private String userId;
        private String typeName;
        /**
         * topicTimes and topicTime are stored apart, one as text and one as a long, and neither
         * setter updates the other, so a caller that changes one must also change the other if the
         * two should agree.
         */
        private String topicTimes;
        private long topicTime;
        /**
         * topicLikes is a string, not a number, and nothing here ties it to the size of likesList.
         */
        private String topicLikes;
        private List<String> topicImages;
        private String topicId;
        private String topicContent;
        private String phone;
        /**
         * Both nested lists use fully qualified names for the same nested classes declared below.
         */
        private List<FindSocialEntity.TopListBean.likesListBean> likesList;
        private List<FindSocialEntity.TopListBean.CommentListBean> commentList;

        public boolean isSolve() {
            return solve;
        }

        public void setSolve(boolean solve) {
            this.solve = solve;
        }

        public boolean isLikes() {
            return likes;
        }

        public void setLikes(boolean likes) {
            this.likes = likes;
        }

        /**
         * Reads the isLikes field, not likes.
         */
        public boolean isIsLikes() {
            return isLikes;
        }

        public void setIsLikes(boolean isLikes) {
            this.isLikes = isLikes;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTopicTimes() {
            return topicTimes;
        }

        public void setTopicTimes(String topicTimes) {
            this.topicTimes = topicTimes;
        }

        public long getTopicTime() {
            return topicTime;
        }

        public void setTopicTime(long topicTime) {
            this.topicTime = topicTime;
        }

        public String getTopicLikes() {
            return topicLikes;
        }

        public void setTopicLikes(String topicLikes) {
            this.topicLikes = topicLikes;
        }

        public List<String> getTopicImages() {
            return topicImages;
        }

        public void setTopicImages(List<String> topicImages) {
            this.topicImages = topicImages;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicContent() {
            return topicContent;
        }

        public void setTopicContent(String topicContent) {
            this.topicContent = topicContent;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns the stored reference, so changes made through it alter this topic.
         */
        public List<FindSocialEntity.TopListBean.likesListBean> getLikesList() {
            return likesList;
        }

        public void setLikesList(List<FindSocialEntity.TopListBean.likesListBean> likesList) {
            this.likesList = likesList;
        }

        public List<FindSocialEntity.TopListBean.CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<FindSocialEntity.TopListBean.CommentListBean> commentList) {
            this.commentList = commentList;
        }

        /**
         * A comment has two similarly named pairs, usersId with commentUsers and userId with
         * commentUser. Each of the four is its own field, so code that reads one pair does not see
         * values set on the other.
         */
        public static class CommentListBean {

            private String usersId;
            private String commentUsers;
            private String commentContent;
            private String userId;
            private String commentUser;
            /**
             * commentId is a string with no format check.
             */
            private String commentId;

            public String getUsersId() {
                return usersId;
            }

            public void setUsersId(String usersId) {
                this.usersId = usersId;
            }

            public String getCommentUsers() {
                return commentUsers;
            }

            public void setCommentUsers(String commentUsers) {
                this.commentUsers = commentUsers;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getCommentUser() {
                return commentUser;
            }

            public void setCommentUser(String commentUser) {
                this.commentUser = commentUser;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }
        }

        /**
         * The class name starts in lower case and must be referred to as likesListBean exactly.
         */
        public static class likesListBean {

            private String likesName;
            /**
             * id is independent of likesName, and entries with the same name are kept as separate
             * items.
             */
            private String id;

            public String getLikesName() {
                return likesName;
            }

            public void setLikesName(String likesName) {
                this.likesName = likesName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
