/*
 * Copies five views from the inflated home layout into FreshHomeFragment's package-private fields
 * when bind runs, and sets the same five fields to null when unbind runs. The fragment may only
 * use these views between those two calls.
 */
package com.cynenia.clientservice.fresh.home;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.UnlockView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreshHomeFragment$$ViewBinder<T extends FreshHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_home, "field 'mLlHome'");
        target.mLlHome = finder.castView(view, R.id.ll_home, "field 'mLlHome'");
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'mSrRefresh'");
        target.mSrRefresh = finder.castView(view, R.id.sr_refresh, "field 'mSrRefresh'");
        view = finder.findRequiredView(source, R.id.ns_scroll, "field 'mNcScroll'");
        target.mNcScroll = finder.castView(view, R.id.ns_scroll, "field 'mNcScroll'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
        target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
        view = finder.findRequiredView(source, R.id.ul_access, "field 'mUlAccess'");
        target.mUlAccess = finder.castView(view, R.id.ul_access, "field 'mUlAccess'");
    }

    @Override
    public void unbind(T target) {
        target.mLlHome = null;
        target.mSrRefresh = null;
        target.mNcScroll = null;
        target.mLlSearch = null;
        target.mUlAccess = null;
    }
}
