/*
 * Draws one small round dot per page in a centered row and colors the dots from the current index.
 * setIndicatorCount rebuilds the dots and reapplies the last current index. setCurrentIndicator
 * stores the index and repaints every dot, so the two can be called in either order.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of page dots; the current page's dot is highlighted.
 */
public class IndicatorView extends LinearLayout {

    private static final int SELECTED = Color.parseColor("#3F7FFB");
    private static final int NORMAL = Color.parseColor("#D8D8D8");

    /**
     * Remembered so a later setIndicatorCount keeps the same dot highlighted.
     */
    private int current;

    public IndicatorView(Context context) {
        super(context);
        init();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setIndicatorCount(int count) {
        removeAllViews();
        // A 6dp dot, e.g. 12px at density 2, with half that on each side, giving 12px between
        // dots.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        // If the stored index is beyond the new count, no dot is highlighted.
        setCurrentIndicator(current);
    }

    public void setCurrentIndicator(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            // A fresh drawable per dot, so dots never share one background.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // A position outside 0 to count - 1, such as -1, leaves every dot grey.
            dot.setColor(i == position ? SELECTED : NORMAL);
            getChildAt(i).setBackground(dot);
        }
    }
}
