/*
 * Spaces the cells of a grid equally. getItemOffsets uses the same gap for rows and columns and
 * passes it to setGridOffsets. LocationGridDecoration calls that shared method with separate
 * column and row gaps.
 */
package com.cynenia.clientservice.fresh.util.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * 网格（GridLayoutManager）条目之间的间隔，行列间距相同
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    /**
     * Screen pixels after scaling from design pixels.
     */
    private int mSpace;

    public GridDecoration(int space) {
        mSpace = AutoUtils.getPercentWidthSize(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        setGridOffsets(outRect, view, parent, mSpace, mSpace);
    }

    /**
     * Gaps only between cells: none at the outer edges, and every column keeps the same width.
     * For 3 columns and a gap of 12 the columns get (left, right) = (0, 8), (4, 4), (8, 0).
     */
    static void setGridOffsets(Rect outRect, View view, RecyclerView parent, int columnSpace, int rowSpace) {
        // Views without an adapter position get no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // Any layout manager other than GridLayoutManager is treated as a single column, which
        // makes left and right both 0.
        int spanCount = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        }
        // Assumes every item takes exactly one span, so the column is the position modulo
        // spanCount.
        int column = position % spanCount;
        // Integer division can make column widths differ by a pixel, but each inner gap is still
        // exactly columnSpace. With a gap of 10 and 3 columns, (left, right) is (0,7), (3,4),
        // (6,0), and 7+3 and 4+6 both make 10.
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        // Only rows after the first get a top gap. For example, with 3 columns, position 3 is the
        // first cell that gets one.
        if (position >= spanCount) {
            outRect.top = rowSpace;
        }
    }
}
