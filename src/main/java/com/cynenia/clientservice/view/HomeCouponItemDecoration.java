/*
 * Gives every coupon item 4dp of spacing on both its left and right sides and none above or below,
 * converting dp to pixels on each call.
 */
package com.cynenia.clientservice.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.idl.face.platform.utils.DensityUtils;

public class HomeCouponItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(DensityUtils.dip2px(parent.getContext(), 4), 0, DensityUtils.dip2px(parent.getContext(), 4), 0);
    }
}
