// Stand-in for the parkingwang vehicle keyboard's (com.parkingwang.keyboard) input callback.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {

    /** After every key, delete or plate-type change; isCompleted when every field is filled. */
    void onChanged(String number, boolean isCompleted);

    /** When the last field gets filled (isAutoCompleted true) or OK is pressed on a full plate. */
    void onCompleted(String number, boolean isAutoCompleted);
}
