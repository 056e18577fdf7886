// Stand-in for AutoLayout's (com.zhy.autolayout) FrameLayout. The app's only subclass
// (IndicatorLayout) is built in code with code-made children, which AutoLayout leaves unscaled,
// so this is a plain FrameLayout.
package com.zhy.autolayout;

import android.content.Context;
import android.widget.FrameLayout;

public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context) {
        super(context);
    }
}
