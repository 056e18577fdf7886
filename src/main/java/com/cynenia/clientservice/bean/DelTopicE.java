/*
 * Carries one topic id, fixed by the constructor, with no accessors.
 */
package com.cynenia.clientservice.bean;

public class DelTopicE {
    private String topicId;

    public DelTopicE(String topicId) {
        this.topicId = topicId;
    }
}
