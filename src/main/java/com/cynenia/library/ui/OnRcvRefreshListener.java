/*
 * Single no-argument refresh callback, named onRcvRefresh rather than onRefresh.
 */
package com.cynenia.library.ui;

public interface OnRcvRefreshListener {

    void onRcvRefresh();
}
