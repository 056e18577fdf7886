/*
 * Holds one course comment as plain fields with getters and setters and no logic: author display
 * data, text, grade, like and reply counts, the like state and the replies. Unset fields stay
 * null, 0 or false.
 */
package com.cynenia.clientservice.fresh.classroom.bean;

import java.util.List;

public class CurriculumCommentBean {

    private String id;
    private String userName;
    private String headPortrait;
    /**
     * This is a String, not a boolean, and it is stored and returned as given.
     */
    private String isVip;
    private String content;
    private long createTime;
    /**
     * A double, so a fractional grade such as 4.5 is kept as is.
     */
    private double grade;
    private int likeNum;
    private int commentNum;
    /**
     * Read through isIsLike and written through setIsLike.
     */
    private boolean isLike;
    /**
     * Null until set; the getter returns the stored list itself, so changes to that list are seen
     * through this bean.
     */
    private List<CurriculumReplyBean> commentDetails;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getGrade() {
        return grade;
    }

    public void setGrade(double grade) {
        this.grade = grade;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public List<CurriculumReplyBean> getCommentDetails() {
        return commentDetails;
    }

    public void setCommentDetails(List<CurriculumReplyBean> commentDetails) {
        this.commentDetails = commentDetails;
    }
}
