/*
 * Gives BaseQuickAdapter a single row layout and a data list. convert does nothing here, so
 * subclasses override it to bind each row.
 */
package com.cynenia.library.adapter.baseadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 单一布局的列表适配器，子类在 convert 里绑定每一行
 */
public class QuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public QuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
    }
}
