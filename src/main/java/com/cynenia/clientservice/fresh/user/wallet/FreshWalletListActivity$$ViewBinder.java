/*
 * Binds the transaction-list screen's back icon, title, bar, RecyclerView and refresh layout onto
 * a FreshWalletListActivity after the base binder has run. Each view is a required lookup cast to
 * its field's type, and unbind clears the same five fields after the base unbind.
 */
package com.cynenia.clientservice.fresh.user.wallet;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshWalletListActivity$$ViewBinder<T extends FreshWalletListActivity>
        extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first; each lookup below fails with the named field if its id is
        // missing from the layout.
        super.bind(finder, target, source);
        // View.findViewById(iv_left) -> T.mIvLeft
        target.mIvLeft = finder.castView(
                finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'"),
                R.id.iv_left, "field 'mIvLeft'");
        // View.findViewById(tv_title) -> T.mTvTitle
        target.mTvTitle = finder.castView(
                finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"),
                R.id.tv_title, "field 'mTvTitle'");

        // View.findViewById(rl_bar) -> T.mRlBar
        target.mRlBar = finder.castView(
                finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'"),
                R.id.rl_bar, "field 'mRlBar'");
        // View.findViewById(rc_list) -> T.mRcList
        target.mRcList = finder.castView(
                finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'"),
                R.id.rc_list, "field 'mRcList'");
        // View.findViewById(ar_refresh) -> T.mArRefresh
        target.mArRefresh = finder.castView(
                finder.findRequiredView(source, R.id.ar_refresh, "field 'mArRefresh'"),
                R.id.ar_refresh, "field 'mArRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Base fields are cleared first, then the five set by bind.
        super.unbind(target);
        target.mIvLeft = null;
        target.mTvTitle = null;
        target.mRlBar = null;
        target.mRcList = null;
        target.mArRefresh = null;
    }
}
