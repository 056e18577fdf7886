// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), written from the app's calls.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Watches the touches of a RecyclerView fed by a BaseQuickAdapter: a press and release on the same
 * item row is a tap, reported with the row's item position (header row not counted).
 */
abstract class ItemTouchClick implements RecyclerView.OnItemTouchListener {

    private View downChild;

    /** A tap at (x, y) inside the row view item, at item position index. */
    abstract void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, View item, float x, float y, int index);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downChild = rv.findChildViewUnder(e.getX(), e.getY());
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && child == downChild && rv.getAdapter() instanceof BaseQuickAdapter) {
                BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
                int index = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
                if (holder instanceof BaseViewHolder && holder.getAdapterPosition() != RecyclerView.NO_POSITION
                        && index >= 0 && index < adapter.getData().size()) {
                    onTap(adapter, (BaseViewHolder) holder, child, e.getX() - child.getX(),
                            e.getY() - child.getY(), index);
                }
            }
            downChild = null;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
