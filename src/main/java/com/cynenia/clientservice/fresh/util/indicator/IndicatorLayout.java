/*
 * A frame layout built on AutoFrameLayout that only passes the context to its parent constructor.
 */
package com.cynenia.clientservice.fresh.util.indicator;

import android.content.Context;

import com.zhy.autolayout.AutoFrameLayout;

/**
 * <p>Title: IndicatorLayout </p>
 */
public class IndicatorLayout extends AutoFrameLayout{

    public IndicatorLayout(Context context) {
        super(context);
    }
}
