/*
 * Holds one comment or reply and exposes three of its fields through the BaseCommentBean
 * accessors, so shared comment views can read any comment bean the same way. getCommentName
 * returns commentUsers, getReplyName returns commentUser, and getBaseContent returns
 * commentContent. The other fields are plain getter and setter pairs.
 */
package com.cynenia.clientservice.fresh.friend.social.bean;

import com.cynenia.clientservice.fresh.base.bean.BaseCommentBean;

public class CommentListBean extends BaseCommentBean {

    private String commentId;//评论ID

    private String commentContent;//评论内容

    /**
     * This differs from commentUser by one letter; this is the field getCommentName returns.
     */
    private String commentUsers;//评论人

    /**
     * This is separate from usersId; the two are stored independently.
     */
    private String userId;

    private String commentTime;//评论时间

    /**
     * Only the number is stored; its meaning is not interpreted here.
     */
    private int commentType;//回复类型

    /**
     * This is the field getReplyName returns.
     */
    private String commentUser;//回复人

    private String commentUsersImg;

    private String usersId;

    private String companyName;

    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCommentUsers() {
        return commentUsers;
    }

    public void setCommentUsers(String commentUsers) {
        this.commentUsers = commentUsers;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getCommentUsersImg() {
        return commentUsersImg;
    }

    public void setCommentUsersImg(String commentUsersImg) {
        this.commentUsersImg = commentUsersImg;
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


    /**
     * These overrides are how base-class consumers read the commenter, the reply target and the
     * text.
     */
    @Override
    public String getCommentName() {
        return commentUsers;
    }

    @Override
    public String getReplyName() {
        return commentUser;
    }

    @Override
    public String getBaseContent() {
        return commentContent;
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
