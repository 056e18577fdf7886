/*
 * ButterKnife binder for the guide screen: it stores the ViewPager and the skip TextView in the
 * activity and sends taps on the skip view to onViewClicked. unbind sets both fields back to null.
 */
package com.cynenia.clientservice.fresh.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class FreshGuideActivity$$ViewBinder<T extends FreshGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.tv_jump, "field 'mTvJump' and method 'onViewClicked'");
    target.mTvJump = finder.castView(view, R.id.tv_jump, "field 'mTvJump'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread posts its
    // reset, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mVpPager = null;
    target.mTvJump = null;
  }
}
