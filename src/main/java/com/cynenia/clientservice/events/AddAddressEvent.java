/*
 * Holds one public, mutable type string, set by the constructor and nothing more.
 */
package com.cynenia.clientservice.events;

public class AddAddressEvent {

    public String type;

    public AddAddressEvent(String type) {
        this.type = type;
    }
}
