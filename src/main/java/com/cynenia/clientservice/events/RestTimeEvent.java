/*
 * Wraps one type string in a public field assigned at construction.
 */
package com.cynenia.clientservice.events;

public class RestTimeEvent {

    public String type;

    public RestTimeEvent(String type) {
        this.type = type;
    }
}
