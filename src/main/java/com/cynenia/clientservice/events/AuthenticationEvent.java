/*
 * Carries a single type string in a public field that the constructor sets.
 */
package com.cynenia.clientservice.events;

public class AuthenticationEvent {
    public String type;

    public AuthenticationEvent(String type) {
        this.type = type;
    }
}
