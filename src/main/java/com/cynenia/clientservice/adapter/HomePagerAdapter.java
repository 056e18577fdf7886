/*
 * Hands a FragmentPagerAdapter the fragment at each position of a final list. The list must be
 * non-null, since its size is read unchecked.
 */
package com.cynenia.clientservice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The home screen's tab pages, one fragment per page in list order.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps the fragments it has created by position, so this is
        // consulted mainly the first time a page is shown.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
