// Stand-in for Android-PickerView's (com.bigkoo.pickerview) option choice callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The chosen index in each level; levels that were not given report 0. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
