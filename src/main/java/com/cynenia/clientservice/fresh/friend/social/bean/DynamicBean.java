/*
 * Holds one social post as plain fields with getters and setters and no logic: author fields,
 * text, time, like and comment counts, three flags, an image list and a comment list. Unset
 * Strings and lists stay null, counts stay 0 and flags stay false.
 */
package com.cynenia.clientservice.fresh.friend.social.bean;

import java.util.List;

public class DynamicBean {

    /**
     * topicId and sourceId are two separate ids, and nothing here links one to the other.
     */
    private String topicId;
    private String sourceId;
    private String name;
    private String img;
    /**
     * A String, not a boolean, stored as given.
     */
    private String isVip;
    private String companyName;
    private String address;
    private String content;
    /**
     * A String here, unlike the long createTime in CurriculumCommentBean, so no time arithmetic
     * can be done on it without parsing.
     */
    private String createTime;
    private int likes;
    private int countComment;
    /**
     * The boolean getters for isLikes and isAttention are named isIsLikes and isIsAttention, while
     * solve uses isSolve.
     */
    private boolean isLikes;
    private boolean isAttention;
    private boolean solve;
    /**
     * Image entries are plain Strings, and the getter returns this list itself.
     */
    private List<String> topicImages;
    /**
     * Null until set; the getter returns the stored list, so adding to it changes this bean's
     * comments without touching countComment.
     */
    private List<CommentListBean> commentList;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public boolean isIsLikes() {
        return isLikes;
    }

    public void setIsLikes(boolean isLikes) {
        this.isLikes = isLikes;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public boolean isSolve() {
        return solve;
    }

    public void setSolve(boolean solve) {
        this.solve = solve;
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
}
