/*
 * Binds the visitor-list screen's title, pager, add button and tab indicator into the activity's
 * fields after the parent binder runs. Taps on the add button reach onClickView through a
 * debouncing listener.
 */
package com.cynenia.clientservice.fresh.service.visitor;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class FreshVisitorListActivity$$ViewBinder<T extends com.cynenia.clientservice.fresh.service.visitor.FreshVisitorListActivity> extends com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    // One lookup serves two purposes: it is stored as mIvAdd and it also receives the click
    // listener.
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClickView'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
  }

  /**
   * Clears the four fields after the parent's; the click listener stays attached to the view
   * itself.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvTitle = null;
    target.mVpPager = null;
    target.mIvAdd = null;
    target.mTabTitle = null;
  }
}
