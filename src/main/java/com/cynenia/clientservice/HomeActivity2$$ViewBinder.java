/*
 * Wires HomeActivity2's views for ButterKnife: bind looks up each view by resource id in the
 * source, casts it into the matching field on the target, and gives the four tab containers click
 * listeners that all forward to onClickView. unbind sets the same thirteen fields back to null.
 * Field names and ids must stay in step with the @Bind and @OnClick declarations in HomeActivity2.
 */
package com.cynenia.clientservice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HomeActivity2$$ViewBinder<T extends HomeActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that error, so every one of these ids must exist in the layout that was bound.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_home, "field 'mIvHome'");
    target.mIvHome = finder.castView(view, R.id.iv_home, "field 'mIvHome'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'mTvHome'");
    target.mTvHome = finder.castView(view, R.id.tv_home, "field 'mTvHome'");
    // The view found here is both stored in a field and given a listener, so the error text names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onClickView'");
    target.mLlHome = finder.castView(view, R.id.ll_home, "field 'mLlHome'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap on a tab
    // reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked container itself is passed on, because onClickView finds the tab index by
        // looking this view up in mTabLayout.
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service, "field 'mIvService'");
    target.mIvService = finder.castView(view, R.id.iv_service, "field 'mIvService'");
    view = finder.findRequiredView(source, R.id.tv_service, "field 'mTvService'");
    target.mTvService = finder.castView(view, R.id.tv_service, "field 'mTvService'");
    view = finder.findRequiredView(source, R.id.ll_service, "field 'mLlService' and method 'onClickView'");
    target.mLlService = finder.castView(view, R.id.ll_service, "field 'mLlService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_discover, "field 'mIvDiscover'");
    target.mIvDiscover = finder.castView(view, R.id.iv_discover, "field 'mIvDiscover'");
    view = finder.findRequiredView(source, R.id.tv_discover, "field 'mTvDiscover'");
    target.mTvDiscover = finder.castView(view, R.id.tv_discover, "field 'mTvDiscover'");
    view = finder.findRequiredView(source, R.id.ll_discover, "field 'mLlDiscover' and method 'onClickView'");
    target.mLlDiscover = finder.castView(view, R.id.ll_discover, "field 'mLlDiscover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_me, "field 'mIvMe'");
    target.mIvMe = finder.castView(view, R.id.iv_me, "field 'mIvMe'");
    view = finder.findRequiredView(source, R.id.tv_me, "field 'mTvMe'");
    target.mTvMe = finder.castView(view, R.id.tv_me, "field 'mTvMe'");
    view = finder.findRequiredView(source, R.id.ll_me, "field 'mLlMe' and method 'onClickView'");
    target.mLlMe = finder.castView(view, R.id.ll_me, "field 'mLlMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.mIvHome = null;
    target.mTvHome = null;
    target.mLlHome = null;
    target.mIvService = null;
    target.mTvService = null;
    target.mLlService = null;
    target.mIvDiscover = null;
    target.mTvDiscover = null;
    target.mLlDiscover = null;
    target.mIvMe = null;
    target.mTvMe = null;
    target.mLlMe = null;
  }
}
