/*
 * Holds a single type string, public and set when constructed.
 */
package com.cynenia.clientservice.events;

public class OrderEvent {

    public String type;

    public OrderEvent(String type) {
        this.type = type;
    }
}
