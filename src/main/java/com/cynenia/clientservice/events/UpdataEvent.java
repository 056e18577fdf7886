/*
 * Holds one public type string, given to the constructor and stored unchanged.
 */
package com.cynenia.clientservice.events;

public class UpdataEvent {
    public String type;

    public UpdataEvent(String type) {
        this.type = type;
    }
}
