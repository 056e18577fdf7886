/*
 * Decorates RecyclerView rows with a solid #EEEEEE band. getItemOffsets reserves mDividerHeight
 * pixels after each item, and onDraw paints a rectangle exactly in that reserved space. Both
 * methods must agree on the side, so they branch on the same orientation value.
 */
package com.cynenia.clientservice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A plain divider line of mDividerHeight pixels after each item of a list: below items in a
 * vertical list, right of items in a horizontal one.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared only with LinearLayoutManager.VERTICAL; any other value is treated as horizontal.
     */
    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation   LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0)
     * @param dividerHeight the line's thickness in pixels
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is added after every item, the last one included, so the list ends with a divider
        // too.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently attached, the visible rows, are drawn.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The cast holds for children of a RecyclerView, whose layout parameters are
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The band starts past the bottom margin so it sits in the offset gap; e.g. a
                // child ending at 100 with margin 0 and height 2 fills 100 to 102.
                int top = child.getBottom() + params.bottomMargin;
                // Inset by the parent's horizontal padding, so the line spans only the content
                // width.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDividerHeight, mPaint);
            } else {
                // The horizontal case mirrors the vertical one: the band sits right of each child
                // and spans the padded height.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
