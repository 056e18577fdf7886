/*
 * Lists suggestion entries from the search info, writing each entry's content into its row's
 * tv_search text.
 */
package com.cynenia.clientservice.fresh.home.search.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.home.search.bean.SearchInfoBean;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;

import java.util.List;

public class KeyWordAdapter extends BaseQuickAdapter<SearchInfoBean.SearchListBean,AutoBaseViewHolder> {


    public KeyWordAdapter(int layoutResId, @Nullable List<SearchInfoBean.SearchListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder holder, SearchInfoBean.SearchListBean item) {

        holder.setText(R.id.tv_search,item.getContent());

    }
}
