/*
 * Holds the details of one topic: its id, author, text, a long time plus a String time, a like
 * count and flag, image URLs, likers and comments. likesList reuses the likesListBean type nested
 * in FindSocialEntity.TopListBean. Comments use this class's own nested CommentListBean, which is
 * a different type from ReplyE's nested class of the same name. Every value is a plain field with
 * accessors; nothing is computed or checked, and each list is null until it is set.
 */
package com.cynenia.clientservice.bean;

import com.cynenia.clientservice.entity.FindSocialEntity;

import java.util.List;

public class TopicDetailsE {

    private String topicId;
    private String userImg;
    private String topicContent;
    /**
     * A numeric time kept beside the String topicTimes; the two are set separately and nothing
     * keeps them in agreement.
     */
    private long topicTime;
    private int topicLikes;
    private String userName;
    private String userId;
    private  String topicTimes;
    /**
     * Reached through two accessor pairs, isLikes/setLikes and isIsLikes/setIsLikes. Both pairs
     * read and write this one field, so a write through either pair shows through both.
     */
    private boolean isLikes;
    /**
     * Holds elements of the likesListBean type nested in FindSocialEntity.TopListBean rather than
     * a type declared here, so it follows any change to that class.
     */
    private List<FindSocialEntity.TopListBean.likesListBean> likesList;
    private List<String> topicImages;
    private List<CommentListBean> commentList;

    public String getTopicTimes() {
        return topicTimes;
    }

    public void setTopicTimes(String topicTimes) {
        this.topicTimes = topicTimes;
    }

    /**
     * JavaBeans introspection reads this pair as a property named likes. That name differs from
     * the isLikes property of the pair below, even though both map to the same field.
     */
    public boolean isLikes() {
        return isLikes;
    }

    public void setLikes(boolean likes) {
        isLikes = likes;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object; the
     * same holds for the other list getters.
     */
    public List<FindSocialEntity.TopListBean.likesListBean> getLikesList() {
        return likesList;
    }

    public void setLikesList(List<FindSocialEntity.TopListBean.likesListBean> likesList) {
        this.likesList = likesList;
    }
    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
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

    public boolean isIsLikes() {
        return isLikes;
    }

    public void setIsLikes(boolean isLikes) {
        this.isLikes = isLikes;
    }

    public long getTopicTime() {
        return topicTime;
    }

    public void setTopicTime(long topicTime) {
        this.topicTime = topicTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public List<String> getTopicImages() {
        return topicImages;
    }

    public void setTopicImages(List<String> topicImages) {
        this.topicImages = topicImages;
    }

   
    /**
     * Has the same fields as ReplyE.TopicMapBean.CommentListBean but is a separate type. A list of
     * one cannot be assigned to a list of the other without copying each entry.
     */
    public static class CommentListBean {

        private String usersId;
        private String userId;
        private String commentId;
        /**
         * Stored as a raw int; no constant or check here limits its values.
         */
        private int commentType;
        private String commentContent;
        /**
         * A String time, unlike the long topicTime of the enclosing topic.
         */
        private String commentTime;
        private String commentUser;
        private String commentUsers;
        private String commentUsersImg;

        public String getCommentUsersImg() {
            return commentUsersImg;
        }

        public void setCommentUsersImg(String commentUsersImg) {
            this.commentUsersImg = commentUsersImg;
        }

        public String getCommentUsers() {
            return commentUsers;
        }

        public void setCommentUsers(String commentUsers) {
            this.commentUsers = commentUsers;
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

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }
    }
}
