/*
 * After the parent binder has run, binds the card-list activity's title text, tab indicator and
 * pager fields to views found by id. Unbind clears the same three fields. findRequiredView throws
 * when an id is missing, and castView converts each view to its field's type.
 */
package com.cynenia.clientservice.fresh.user.card;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class FreshCardListActivity$$ViewBinder<T extends com.cynenia.clientservice.fresh.user.card.FreshCardListActivity> extends com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
		target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
		target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
		target.mTvTitle = null;
		target.mTabTitle = null;
		target.mVpPager = null;
  }
}
