// Stand-in for Android-PickerView's (com.bigkoo.pickerview) hook for a picker's own top layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    /** Called once with the inflated layout, so its buttons can be wired. */
    void customLayout(View v);
}
