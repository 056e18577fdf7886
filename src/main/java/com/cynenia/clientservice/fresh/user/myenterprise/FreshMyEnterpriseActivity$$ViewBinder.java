/*
 * Generated ButterKnife binder for FreshMyEnterpriseActivity. bind fetches the title, tab
 * indicator, pager and bar views by id and stores them in the activity's fields, and unbind clears
 * them. No click handlers are wired here.
 */
package com.cynenia.clientservice.fresh.user.myenterprise;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshMyEnterpriseActivity$$ViewBinder<T extends FreshMyEnterpriseActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so that the views FreshBackActivity owns are bound before these
    // fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'");
    target.mRlBar = finder.castView(view, R.id.rl_bar, "field 'mRlBar'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // The references are cleared after the base unbind so the activity no longer holds these
    // views.
    target.mTvTitle = null;
    target.mTabTitle = null;
    target.mVpPager = null;
    target.mRlBar = null;
  }
}
