/*
 * Single no-argument callback signalling that a timer has finished, carrying no data.
 */
package com.cynenia.clientservice.adapter.interfaces;

public interface OnTimerResultListener {
    void onTimerResult();
}
