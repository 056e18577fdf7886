/*
 * A RecyclerView subclass that adds nothing. Its three constructors pass straight to RecyclerView,
 * and the two- and three-argument ones let it be inflated from XML.
 */
package com.cynenia.library.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * BaseMenuRecycleFragment 的列表控件
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
