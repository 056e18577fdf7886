/*
 * Builds a white section with a title and a vertical list of active entries from one ActiveBeanX,
 * handing the entries to HomeActivityAdapter.
 */
package com.cynenia.clientservice.fresh.home.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.home.adapter.HomeActivityAdapter;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.util.decoration.LineDecoration;

public class ActivityHolder extends BaseHolder {
    private HomeBean.ActiveBeanX mBeanX;

    public ActivityHolder(HomeBean.ActiveBeanX beanX) {
        mBeanX = beanX;
    }

    @Override
    protected void init() {
        getView().setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // mBeanX must be non-null by the time init runs; its title fills tv_title.
        setText(R.id.tv_title, mBeanX.getTitle());
        RecyclerView recyclerView = getView(R.id.rc_activity);
        // Turned off so that the enclosing scroll container handles scrolling instead of the inner
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Adds a divider decoration between rows of the inner list.
        recyclerView.addItemDecoration(new LineDecoration(mContext, 0, 2));
        recyclerView.setAdapter(new HomeActivityAdapter(mBeanX.getActive()));
    }


    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_home_activity;
    }
}
