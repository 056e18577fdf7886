package com.cynenia.clientservice.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid whose own vertical scrolling can be switched off, for a grid inside a scrolling page.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
