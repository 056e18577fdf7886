// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), written from the app's calls.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** Added with RecyclerView.addOnItemTouchListener: a tap on an item row calls onSimpleItemClick. */
public abstract class OnItemClickListener extends ItemTouchClick {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, View item, float x, float y, int index) {
        onSimpleItemClick(adapter, item, index);
    }
}
