/*
 * Serves one fragment per page for a FragmentPagerAdapter, with the page title taken from the
 * titles array at the same index.
 */
package com.cynenia.library.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cynenia.library.app.baseui.BaseFragment;

import java.util.List;

/**
 * BaseIndicatorActivity 的页面：每个标题一页
 */
public class IndicatorTabAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private List<BaseFragment> fragments;

    public IndicatorTabAdapter(FragmentManager fm, String[] titles, List<BaseFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list, so the titles array must be at least as
        // long.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
