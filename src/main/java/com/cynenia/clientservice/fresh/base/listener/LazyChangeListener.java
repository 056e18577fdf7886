/*
 * On each page selection it calls isShow on the holder at the selected index, so this list must
 * hold the same holders in the same order as the pager's adapter.
 */
package com.cynenia.clientservice.fresh.base.listener;

import android.support.v4.view.ViewPager;

import com.cynenia.clientservice.fresh.base.holder.LazyHolder;

import java.util.List;

/**
 * 翻页时通知选中的 holder 显示，holder 第一次显示时加载数据
 */
public class LazyChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private List<? extends LazyHolder> mHolders;

    public LazyChangeListener(List<? extends LazyHolder> holders) {
        mHolders = holders;
    }

    @Override
    public void onPageSelected(int position) {
        mHolders.get(position).isShow();
    }
}
