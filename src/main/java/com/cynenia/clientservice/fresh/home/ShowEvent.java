/*
 * Holds one show-or-hide flag, set at construction and read through isShow().
 */
package com.cynenia.clientservice.fresh.home;

public class ShowEvent {

    public ShowEvent(boolean isShow) {
        this.isShow = isShow;
    }

    boolean isShow;

    public boolean isShow() {
        return isShow;
    }
}
