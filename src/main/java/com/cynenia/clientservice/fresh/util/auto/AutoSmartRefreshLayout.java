/*
 * A SmartRefreshLayout subclass with the three standard view constructors. Each one passes
 * straight to the superclass, and nothing is overridden, so all refresh behaviour comes from
 * SmartRefreshLayout unchanged.
 */
package com.cynenia.clientservice.fresh.util.auto;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 布局中使用的下拉刷新控件（AutoLayout 适配的版本）
 */
public class AutoSmartRefreshLayout extends SmartRefreshLayout {

    public AutoSmartRefreshLayout(Context context) {
        super(context);
    }

    public AutoSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
