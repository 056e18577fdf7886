/*
 * Feeds a ViewPager from a list of LazyHolder objects, one page per holder, in list order.
 * instantiateItem calls init on a holder only while isInit is false, then adds the holder's view
 * to the container and returns that view as the page key. destroyItem only removes the view, so
 * the holder keeps it and the next visit re-adds it without another init. The lists are stored as
 * given, so getCount follows the list's current size.
 */
package com.cynenia.clientservice.fresh.base.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cynenia.clientservice.fresh.base.holder.LazyHolder;

import java.util.List;

/**
 * 以 LazyHolder 为页面的 PagerAdapter：页面第一次创建时 init holder，之后复用它的视图。
 * 数据在 holder 第一次显示时才加载（LazyChangeListener 调 isShow）。
 */
public class LazyPagerAdapter extends PagerAdapter {

    private List<String> mTitles;
    private List<? extends LazyHolder> mHolders;

    public LazyPagerAdapter(List<? extends LazyHolder> holders) {
        mHolders = holders;
    }

    /**
     * titles 与 holders 顺序一一对应
     */
    public LazyPagerAdapter(List<String> titles, List<? extends LazyHolder> holders) {
        mTitles = titles;
        mHolders = holders;
    }

    @Override
    public int getCount() {
        return mHolders.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This matches because instantiateItem returns the page's view itself as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LazyHolder holder = mHolders.get(position);
        if (!holder.isInit()) {
            holder.init(container);
        }
        View view = holder.getView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 没有传 titles 时用 holder 自己的标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null) {
            return mTitles.get(position);
        }
        return mHolders.get(position).getTitle();
    }
}
