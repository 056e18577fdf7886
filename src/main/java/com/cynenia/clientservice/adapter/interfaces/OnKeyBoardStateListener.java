/*
 * Callback reporting whether the soft keyboard is shown, together with a bottom value and a
 * height.
 */
package com.cynenia.clientservice.adapter.interfaces;

public interface OnKeyBoardStateListener {
    void onSoftKeyBoardState(boolean isShow, int bottom, int height);
}
