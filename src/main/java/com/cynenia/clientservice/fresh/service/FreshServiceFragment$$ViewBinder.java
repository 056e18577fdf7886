/*
 * ButterKnife binder for FreshServiceFragment. It looks up ll_home, sr_refresh, ns_scroll and
 * ll_search in source and assigns them to the fragment's fields; ns_scroll goes into mNcScroll. It
 * has no parent binder, so unbind only nulls these four fields.
 */
package com.cynenia.clientservice.fresh.service;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class FreshServiceFragment$$ViewBinder<T extends FreshServiceFragment>
  implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the field if the inflated layout lacks that id.
        view = finder.findRequiredView(source, R.id.ll_home, "field 'mLlHome'");
        target.mLlHome = finder.castView(view, R.id.ll_home, "field 'mLlHome'");
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'mSrRefresh'");
        target.mSrRefresh = finder.castView(view, R.id.sr_refresh, "field 'mSrRefresh'");
        view = finder.findRequiredView(source, R.id.ns_scroll, "field 'mNcScroll'");
        target.mNcScroll = finder.castView(view, R.id.ns_scroll, "field 'mNcScroll'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
        target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    }

    /**
     * Nulling the fields drops the fragment's references to the views once they are unbound.
     */
    @Override public void unbind(T target) {
        target.mLlHome = null;
        target.mSrRefresh = null;
        target.mNcScroll = null;
        target.mLlSearch = null;
    }
}
