// Stand-in for Android-PickerView's (com.bigkoo.pickerview) date/time choice callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v is the view passed to TimePickerView.show(View), or null. */
    void onTimeSelect(Date date, View v);
}
