/*
 * Grid spacing with separate column and row gaps, given in design pixels and scaled by screen
 * width. The placement rules come from GridDecoration.setGridOffsets, so outer edges get no gap
 * and inner gaps are exact.
 */
package com.cynenia.clientservice.fresh.util.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * 站点选择网格的间隔：列间距和行间距分别给出
 */
public class LocationGridDecoration extends RecyclerView.ItemDecoration {

    /**
     * Screen pixels; the column gap is used between neighbouring cells in a row.
     */
    private int mColumnSpace;
    /**
     * Screen pixels; the row gap is added above every row after the first.
     */
    private int mRowSpace;

    public LocationGridDecoration(int columnSpace, int rowSpace) {
        mColumnSpace = AutoUtils.getPercentWidthSize(columnSpace);
        mRowSpace = AutoUtils.getPercentWidthSize(rowSpace);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridDecoration.setGridOffsets(outRect, view, parent, mColumnSpace, mRowSpace);
    }
}
