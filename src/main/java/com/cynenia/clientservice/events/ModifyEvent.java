/*
 * The constructor sets only type and modifyString, so address stays null until something assigns
 * it directly.
 */
package com.cynenia.clientservice.events;

public class ModifyEvent {
    public String type;
    public String address;
    public String modifyString;

    public ModifyEvent(String type, String modifyString) {
        this.type = type;
        this.modifyString = modifyString;
    }
}
