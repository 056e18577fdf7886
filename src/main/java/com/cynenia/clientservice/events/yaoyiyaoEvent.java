/*
 * Holds one public type string, set by the constructor with no other logic.
 */
package com.cynenia.clientservice.events;

public class yaoyiyaoEvent {

    public String type;

    public yaoyiyaoEvent(String type) {
        this.type = type;
    }
}
