/*
 * Single no-argument callback onRefresh, carrying no position or data.
 */
package com.cynenia.library.ui;

public interface OnListRefreshListener {

    void onRefresh();
}
