/*
 * Adds an empty gap before every list item except the first, on the left for horizontal lists and
 * on top for vertical ones. The gap is given in design pixels and converted once, in the
 * constructor, by AutoUtils.getPercentWidthSize.
 */
package com.cynenia.clientservice.fresh.util.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * 条目之间的空白间隔（设计稿像素，按屏幕宽度适配）
 */
public class EmptyDecoration extends RecyclerView.ItemDecoration {

    /**
     * 横向列表
     */
    public static final int HORIZONTAL = 0;
    /**
     * 纵向列表
     */
    public static final int VERTICAL = 1;

    /**
     * Already converted to screen pixels.
     */
    private int mSpace;
    private int mOrientation;

    /**
     * Defaults to a vertical list.
     */
    public EmptyDecoration(int space) {
        this(space, VERTICAL);
    }

    public EmptyDecoration(int space, int orientation) {
        // Scaled by screen width even for vertical gaps, so horizontal and vertical spacing stay
        // in proportion.
        mSpace = AutoUtils.getPercentWidthSize(space);
        mOrientation = orientation;
    }

    /**
     * The gap goes before every item but the first.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Returns early both for the first item (position 0) and for views without an adapter
        // position (-1).
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        if (mOrientation == HORIZONTAL) {
            outRect.left = mSpace;
        } else {
            outRect.top = mSpace;
        }
    }
}
