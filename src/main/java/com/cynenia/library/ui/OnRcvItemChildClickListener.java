/*
 * Receives the clicked child view and the int position of its item.
 */
package com.cynenia.library.ui;

import android.view.View;

public interface OnRcvItemChildClickListener {

    void onItemChildClick(View view, int position);
}
