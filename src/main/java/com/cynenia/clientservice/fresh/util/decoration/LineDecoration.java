/*
 * Draws a coloured line under every vertical-list item except the last. getItemOffsets reserves
 * mHeight pixels below each such item, and onDraw fills exactly that band, inset by mPadding on
 * both sides. Both measures are given in design pixels and scaled once, in the constructor.
 */
package com.cynenia.clientservice.fresh.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynenia.clientservice.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 纵向列表条目之间的分隔线（设计稿像素，按屏幕宽度适配）
 */
public class LineDecoration extends RecyclerView.ItemDecoration {

    /**
     * Inset from each side, already scaled to screen pixels.
     */
    private int mPadding;
    private int mHeight;
    /**
     * Created once with the line colour, so no objects are allocated while drawing.
     */
    private Paint mPaint;

    public LineDecoration(Context context, int height) {
        // Shorthand for a line with no side inset.
        this(context, 0, height);
    }

    /**
     * @param padding 分隔线左右缩进
     * @param height  分隔线高度
     */
    public LineDecoration(Context context, int padding, int height) {
        mPadding = AutoUtils.getPercentWidthSize(padding);
        // Scaled by screen width like the padding, even though it is a vertical size.
        mHeight = AutoUtils.getPercentWidthSize(height);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.freshcore_line));
    }

    /**
     * The line goes below every item but the last.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the gap and position 4 does not. Views with no
        // adapter position are skipped.
        if (position >= 0 && position < state.getItemCount() - 1) {
            outRect.bottom = mHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Uses the parent's padding plus the inset, so the line lines up with the content area.
        int left = parent.getPaddingLeft() + mPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mPadding;
        // Only attached children are visited, so lines are drawn just for the items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Uses the same rule as getItemOffsets, so a line is drawn only where a gap was
            // reserved.
            if (position < 0 || position >= state.getItemCount() - 1) {
                continue;
            }
            // Starts at the child's bottom edge, which is where the reserved gap begins.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
