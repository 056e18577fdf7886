/*
 * Bundles a new topic: member and site ids, two int kinds, the text, images and address, all set
 * once by the constructor.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class SaveTopicE {
    private String memberId;
    private String siteId;
    private int type;
    private String topicContent;
    private List<String> topicImages;
    private String address;
    private int publishType;

    public SaveTopicE(String memberId, String siteId, int type, String topicContent, List<String> topicImages, String address, int publishType) {
        this.memberId = memberId;
        this.siteId = siteId;
        this.type = type;
        this.topicContent = topicContent;
        // Keeps the caller's list reference, so later changes to that list show in this object.
        this.topicImages = topicImages;
        this.address = address;
        this.publishType = publishType;
    }
}
