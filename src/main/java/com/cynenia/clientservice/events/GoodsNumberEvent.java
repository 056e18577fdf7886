/*
 * Wraps a single type string in a public field filled at construction.
 */
package com.cynenia.clientservice.events;

public class GoodsNumberEvent {

    public String type;

    public GoodsNumberEvent(String type) {
        this.type = type;
    }
}
