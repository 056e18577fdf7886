/*
 * Bundles the nine String values of a comment, from the site, member and topic ids to the content,
 * image and grade, set only through the constructor.
 */
package com.cynenia.clientservice.bean;

public class SaveCommentE {
    private String siteId;
    private String memberId;
    private String topicId;
    private String commentId;
    private String commentContent;
    private String usersId;
    private String typeId;
    private String commentImg;
    /**
     * A String, so the class does not limit the grade to any range.
     */
    private String grade;

    public SaveCommentE(String siteId, String memberId, String topicId, String commentId, String commentContent, String usersId, String typeId, String commentImg, String grade) {
        this.siteId = siteId;
        this.memberId = memberId;
        this.topicId = topicId;
        this.commentId = commentId;
        this.commentContent = commentContent;
        this.usersId = usersId;
        this.typeId = typeId;
        this.commentImg = commentImg;
        this.grade = grade;
    }
}
