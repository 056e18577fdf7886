/*
 * Request body carrying one topicId, fixed in the constructor.
 */
package com.cynenia.clientservice.api;

public class SolveRequestE {
    private String topicId;

    public SolveRequestE(String topicId) {
        this.topicId = topicId;
    }
}
