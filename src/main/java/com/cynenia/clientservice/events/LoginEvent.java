/*
 * Carries one type string, stored in a public field by the constructor.
 */
package com.cynenia.clientservice.events;

public class LoginEvent {
    public String type;

    public LoginEvent(String type) {
        this.type = type;
    }
}
