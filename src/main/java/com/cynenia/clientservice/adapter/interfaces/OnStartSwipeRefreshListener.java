/*
 * Single no-argument callback used to begin a swipe refresh.
 */
package com.cynenia.clientservice.adapter.interfaces;

public interface OnStartSwipeRefreshListener {
    void onStartRefresh();
}
