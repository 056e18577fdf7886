/*
 * A NestedScrollView subclass with the three standard view constructors. Each one passes straight
 * to the superclass, and no behaviour is added or overridden, so it works exactly as a plain
 * NestedScrollView.
 */
package com.cynenia.clientservice.fresh.util.auto;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 布局中使用的 NestedScrollView（AutoLayout 适配的版本）
 */
public class AutoNestedScrollView extends NestedScrollView {

    public AutoNestedScrollView(Context context) {
        super(context);
    }

    public AutoNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
