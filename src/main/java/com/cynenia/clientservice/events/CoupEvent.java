/*
 * Holds one type string, public and assigned once by the constructor.
 */
package com.cynenia.clientservice.events;

public class CoupEvent {

    public String type;

    public CoupEvent(String type) {
        this.type = type;
    }
}
