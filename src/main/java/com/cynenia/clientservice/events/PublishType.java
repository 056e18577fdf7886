/*
 * Carries one public type string, passed in through the constructor.
 */
package com.cynenia.clientservice.events;

public class PublishType {
    public String type;

    public PublishType(String type) {
        this.type = type;
    }
}
