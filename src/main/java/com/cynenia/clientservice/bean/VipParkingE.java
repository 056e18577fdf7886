/*
 * Immutable title with two flags, status and clickable, set once in the constructor and only read
 * afterwards.
 */
package com.cynenia.clientservice.bean;

public class VipParkingE {
    private String title;
    private boolean status;
    private boolean clickable;

    /**
     * The two flags are independent; neither is derived from the other.
     */
    public VipParkingE(String title, boolean status, boolean clickable) {
        this.title = title;
        this.status = status;
        this.clickable = clickable;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isClickable() {
        return clickable;
    }
}
