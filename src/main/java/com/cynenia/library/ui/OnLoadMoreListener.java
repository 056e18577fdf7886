/*
 * Single no-argument onLoadMore, separate from OnListLoadMoreListener despite identical shape.
 */
package com.cynenia.library.ui;

public interface OnLoadMoreListener {

    void onLoadMore();
}
