/*
 * Event whose flag tells subscribers whether a location change happened; the no-argument
 * constructor leaves the flag false.
 */
package com.cynenia.clientservice.fresh.home.event;

public class LocationEvent {
    private boolean mChange;

    public LocationEvent() {

    }

    public LocationEvent(boolean change) {
        mChange = change;
    }

    public boolean isChange() {
        return mChange;
    }
}
