/*
 * Callbacks for praise and comment clicks, each given the clicked item's position.
 */
package com.cynenia.clientservice.adapter.interfaces;

public interface OnPraiseOrCommentClickListener {

    void onPraiseClick(int position);

    void onCommentClick(int position);
}
