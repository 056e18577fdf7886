/*
 * Models a reply record: an int like count and an int like flag on the outer object, plus a nested
 * TopicMapBean holding one topic with its author data, times, images, comments and likers. Every
 * type here is a plain mutable holder with the default constructor and one getter and setter per
 * field. Nothing is computed or validated. The list getters return the stored reference itself, so
 * a caller that edits a returned list edits the bean. Each list is null until its setter runs.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ReplyE {
    private int likes;
    private TopicMapBean topicMap;
    /**
     * Kept as an int, unlike the boolean isLikes inside TopicMapBean; no code here converts
     * between the two.
     */
    private int isLike;

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public TopicMapBean getTopicMap() {
        return topicMap;
    }

    public void setTopicMap(TopicMapBean topicMap) {
        this.topicMap = topicMap;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    /**
     * Static nested, so it can be built without a ReplyE instance. A ReplyE reaches it only
     * through topicMap, which stays null until setTopicMap is called.
     */
    public static class TopicMapBean {

        private String userId;
        /**
         * A numeric time kept beside the String topicTimes. The two are stored independently, and
         * nothing here keeps them consistent.
         */
        private long topicTime;
        private String phone;
        /**
         * Not derived from commentList, so the count and the list size can differ.
         */
        private int countComment;
        private String topicId;
        private String topicContent;
        private int topicLikes;
        private String userName;
        private String topicTimes;
        private boolean isLikes;
        private String isLikesName;
        private String userImg;
        private List<CommentListBean> commentList;
        private List<LikesListBean> likesList;
        private List<String> topicImages;

        public String getIsLikesName() {
            return isLikesName;
        }

        public void setIsLikesName(String isLikesName) {
            this.isLikesName = isLikesName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getTopicTime() {
            return topicTime;
        }

        public void setTopicTime(long topicTime) {
            this.topicTime = topicTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getCountComment() {
            return countComment;
        }

        public void setCountComment(int countComment) {
            this.countComment = countComment;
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

        public int getTopicLikes() {
            return topicLikes;
        }

        public void setTopicLikes(int topicLikes) {
            this.topicLikes = topicLikes;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTopicTimes() {
            return topicTimes;
        }

        public void setTopicTimes(String topicTimes) {
            this.topicTimes = topicTimes;
        }

        /**
         * With accessors named isIsLikes and setIsLikes, JavaBeans introspection reports this
         * boolean property as isLikes.
         */
        public boolean isIsLikes() {
            return isLikes;
        }

        public void setIsLikes(boolean isLikes) {
            this.isLikes = isLikes;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public List<String> getTopicImages() {
            return topicImages;
        }

        public void setTopicImages(List<String> topicImages) {
            this.topicImages = topicImages;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public List<LikesListBean> getLikesList() {
            return likesList;
        }

        public void setLikesList(List<LikesListBean> likesList) {
            this.likesList = likesList;
        }


        /**
         * A comment entry that keeps usersId and userId, and commentUser, commentUsers and
         * commentUsersImg, as separate fields. commentTime is a String here, unlike the long
         * topicTime of the enclosing topic.
         */
        public static class CommentListBean {

            private String usersId;
            private String userId;
            private String commentId;
            /**
             * Stored as a raw int; no constant or check in this class limits its values.
             */
            private int commentType;
            private String commentContent;
            private String commentTime;
            private String commentUser;
            private String commentUsersImg;
            private String commentUsers;

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getCommentUsersImg() {
                return commentUsersImg;
            }

            public void setCommentUsersImg(String commentUsersImg) {
                this.commentUsersImg = commentUsersImg;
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

            public int getCommentType() {
                return commentType;
            }

            public void setCommentType(int commentType) {
                this.commentType = commentType;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }
        }

        /**
         * A liker entry that holds only an id and a display name.
         */
        public static class LikesListBean {

            private String id;
            private String likesName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLikesName() {
                return likesName;
            }

            public void setLikesName(String likesName) {
                this.likesName = likesName;
            }
        }
    }
}
