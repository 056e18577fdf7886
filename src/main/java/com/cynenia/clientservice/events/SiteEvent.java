/*
 * Carries a single site id string in a public field set at construction.
 */
package com.cynenia.clientservice.events;

public class SiteEvent {
    public String siteid;

    public SiteEvent(String siteid) {
        this.siteid = siteid;
    }
}
