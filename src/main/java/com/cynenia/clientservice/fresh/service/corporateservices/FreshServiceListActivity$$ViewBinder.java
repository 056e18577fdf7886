/*
 * ButterKnife binder for the service list screen: after the parent binder runs, it looks up the
 * banner, tab indicator, pager and title views by id, casting each to its field type and failing
 * at once if one is missing. On unbind it clears those four fields after the parent clears its
 * own.
 */
package com.cynenia.clientservice.fresh.service.corporateservices;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshServiceListActivity$$ViewBinder<T extends FreshServiceListActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.bn_banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.bn_banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mBanner = null;
    target.mTabTitle = null;
    target.mVpPager = null;
    target.mTvTitle = null;
  }
}
