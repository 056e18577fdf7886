/*
 * Abstract FragmentPagerAdapter that keeps a handle on the view of the page shown now. ViewPager
 * calls setPrimaryItem when a page becomes the current one; the override records that page's view,
 * and getPrimaryItem returns it. Subclasses still have to supply getItem and getCount.
 */
package com.cynenia.clientservice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * @Name: DragDetailFragmentPagerAdapter
 * @Description: 用于ViewPager切换使用的适配器
 */

public abstract class DragDetailFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Null until setPrimaryItem first runs, and null again if the primary fragment has no view
     * yet.
     */
    private View mCurrentView;


    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The super call runs first so FragmentPagerAdapter can still update its current-fragment
        // bookkeeping before the view is captured.
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            mCurrentView = ((Fragment) object).getView();
        }
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

}
