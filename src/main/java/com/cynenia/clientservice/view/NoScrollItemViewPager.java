/*
 * Switches swipe paging on and off. While isScroll is false, both touch hooks return false without
 * calling the ViewPager code, so the pager neither takes touches from its pages nor drags them.
 * setCurrentItem still changes pages.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping between pages can be switched off (pages then change only by tabs).
 */
public class NoScrollItemViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes normally until setScroll(false) is called.
     */
    private boolean isScroll = true;

    public NoScrollItemViewPager(Context context) {
        super(context);
    }

    public NoScrollItemViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }
}
