// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), written from the app's calls.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Added with RecyclerView.addOnItemTouchListener: a tap on a child view registered with
 * BaseViewHolder.addOnClickListener calls onSimpleItemChildClick with that child.
 */
public abstract class OnItemChildClickListener extends ItemTouchClick {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, View item, float x, float y, int index) {
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child != null && child.isShown() && contains(item, child, x, y)) {
                onSimpleItemChildClick(adapter, child, index);
                return;
            }
        }
    }

    /** Whether (x, y), in item's coordinates, falls on view, a descendant of item. */
    private static boolean contains(View item, View view, float x, float y) {
        float left = 0;
        float top = 0;
        for (View v = view; v != item; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            left += v.getX() - parent.getScrollX();
            top += v.getY() - parent.getScrollY();
        }
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }
}
