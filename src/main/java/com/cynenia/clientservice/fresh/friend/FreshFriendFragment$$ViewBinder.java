/*
 * Binds a FreshFriendFragment's views after inflation. The title text, tab indicator, pager and
 * root layout are stored in the fragment's fields. The add and notice layouts are not stored; only
 * their clicks are routed through a debouncing listener to onViewClicked. unbind clears the four
 * stored fields.
 */
package com.cynenia.clientservice.fresh.friend;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FreshFriendFragment$$ViewBinder<T extends FreshFriendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTabTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tab_title, "field 'mTabTitle'"), R.id.tab_title, "field 'mTabTitle'");
    target.mVpPager = finder.castView(finder.<View>findRequiredView(source, R.id.vp_pager, "field 'mVpPager'"), R.id.vp_pager, "field 'mVpPager'");
    target.mLlRoot = finder.castView(finder.<View>findRequiredView(source, R.id.ll_root, "field 'mLlRoot'"), R.id.ll_root, "field 'mLlRoot'");
    View view;
    // The description names only the method, since this view is looked up just to attach the
    // listener, and a missing id fails with that text.
    view = finder.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * The two clickable layouts were never stored in fields, so only the four bound fields need
   * clearing.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTabTitle = null;
    target.mVpPager = null;
    target.mLlRoot = null;
  }
}
