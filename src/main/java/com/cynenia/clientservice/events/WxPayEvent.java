/*
 * Carries a single int result in a public field set at construction.
 */
package com.cynenia.clientservice.events;

public class WxPayEvent {
    public int result;

    public WxPayEvent(int result) {
        this.result = result;
    }
}
