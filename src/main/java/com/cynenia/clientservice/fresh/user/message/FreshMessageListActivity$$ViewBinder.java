/*
 * Binds the tab bar, the title and the pager of the message list page for the ButterKnife library,
 * after the parent binder has bound the base page's views. unbind clears the parent's fields
 * first, then sets these three fields back to null.
 */
package com.cynenia.clientservice.fresh.user.message;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FreshMessageListActivity$$ViewBinder<T extends com.cynenia.clientservice.fresh.user.message.FreshMessageListActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each of these ids must be present in the layout, because findRequiredView fails when a view
    // is missing.
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTabTitle = null;
    target.mTvTitle = null;
    target.mVpPager = null;
  }
}
