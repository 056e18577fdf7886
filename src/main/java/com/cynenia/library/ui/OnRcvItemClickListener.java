/*
 * Receives the clicked item view together with its int position.
 */
package com.cynenia.library.ui;

import android.view.View;

public interface OnRcvItemClickListener {

    void onItemClick(View view, int position);
}
