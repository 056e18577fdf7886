/*
 * Request body with seven string fields fixed by the constructor, with no getters or setters.
 */
package com.cynenia.clientservice.api;

public class SaveReplyE {
    private String siteId;
    private String memberId;
    private String topicId;
    private String commentContent;
    private String usersId;
    private String typeId;
    private String commentId;

    /**
     * Arguments are stored in the order given. All are strings, so passing two of them in swapped
     * positions compiles unnoticed.
     */
    public SaveReplyE(String siteId, String memberId, String topicId, String commentContent, String usersId, String typeId, String commentId) {
        this.siteId = siteId;
        this.memberId = memberId;
        this.topicId = topicId;
        this.commentContent = commentContent;
        this.usersId = usersId;
        this.typeId = typeId;
        this.commentId = commentId;
    }
}
