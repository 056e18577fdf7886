/*
 * Bundles the topic, member and site ids of a like, set only through the constructor.
 */
package com.cynenia.clientservice.bean;

public class SaveTopicLikesE {
    private String topicId;
    private String memberId;
    private String siteId;

    public SaveTopicLikesE(String topicId, String memberId, String siteId) {
        this.topicId = topicId;
        this.memberId = memberId;
        this.siteId = siteId;
    }
}
