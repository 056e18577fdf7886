/*
 * Shows a list of FeatureBean entries in a single grid row, with one column per feature, on a
 * RecyclerView root.
 */
package com.cynenia.clientservice.fresh.home.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.home.adapter.HomeFeatureAdapter;
import com.cynenia.clientservice.fresh.home.bean.FeatureBean;

import java.util.List;

public class FeatureHolder extends BaseHolder {
    private List<FeatureBean> mList;

    public FeatureHolder(List<FeatureBean> list) {
        mList = list;
    }


    @Override
    protected void init() {
        // Casts the root view, so the def_recycle layout's root must be a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) getView();
        recyclerView.setNestedScrollingEnabled(false);
        // The span count equals the list size: for example, 4 features give 4 columns in one row.
        // An empty list gives a span count of 0, which GridLayoutManager rejects, so the list
        // needs at least one entry.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, mList.size()));
        recyclerView.setAdapter(new HomeFeatureAdapter(mList));
    }


    @Override
    protected int getLayout() {
        return R.layout.def_recycle;
    }
}
