/*
 * Single onLoadMore callback; a distinct type from OnLoadMoreListener despite the same shape.
 */
package com.cynenia.library.ui;

public interface OnListLoadMoreListener {

    void onLoadMore();
}
