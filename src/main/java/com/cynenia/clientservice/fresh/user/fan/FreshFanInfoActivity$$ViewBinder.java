/*
 * Connects the activity's view fields and its click handler to the views in its layout. bind first
 * lets the parent binder attach its own views. It then looks up each id in source, casts the view
 * to the field's type and stores it on the target. Five of the views also get a click listener
 * that forwards to target.onViewClicked. unbind calls the parent's unbind and then sets each
 * stored view reference to null.
 */
package com.cynenia.clientservice.fresh.user.fan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

/**
 * The type parameter lets one binder serve FreshFanInfoActivity and any subclass, while the
 * superclass binder handles the view fields declared in FreshBackActivity.
 */
public class FreshFanInfoActivity$$ViewBinder<T extends FreshFanInfoActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so inherited view fields are set before this class's own
    // fields are filled.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description when the id is missing, so the layout must
    // contain every id listed here. The single view variable is reused for each lookup and only
    // holds the latest view.
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    view = finder.findRequiredView(source, R.id.iv_background, "field 'mIvBackground' and method 'onViewClicked'");
    target.mIvBackground = finder.castView(view, R.id.iv_background, "field 'mIvBackground'");
    // DebouncingOnClickListener filters rapid repeat clicks before doClick passes the clicked view
    // on. All five listeners call the same onViewClicked, which tells the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onViewClicked'");
    target.mTvFollow = finder.castView(view, R.id.tv_follow, "field 'mTvFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow_number, "field 'mTvFollowNumber'");
    target.mTvFollowNumber = finder.castView(view, R.id.tv_follow_number, "field 'mTvFollowNumber'");
    view = finder.findRequiredView(source, R.id.tv_fan, "field 'mTvFan'");
    target.mTvFan = finder.castView(view, R.id.tv_fan, "field 'mTvFan'");
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'mTvDynamic'");
    target.mTvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'mTvDynamic'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
    target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'");
    target.mRlBar = finder.castView(view, R.id.rl_bar, "field 'mRlBar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.app_bar, "field 'mAppBar'");
    view = finder.findRequiredView(source, R.id.ll_fan, "field 'mLlFan' and method 'onViewClicked'");
    target.mLlFan = finder.castView(view, R.id.ll_fan, "field 'mLlFan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'mIvVip'");
    target.mIvVip = finder.castView(view, R.id.iv_vip, "field 'mIvVip'");
    view = finder.findRequiredView(source, R.id.iv_crown, "field 'mIvCrown'");
    target.mIvCrown = finder.castView(view, R.id.iv_crown, "field 'mIvCrown'");
    // ll_follow and ll_dynamic have no matching field, only a click route, so they are looked up
    // but never stored on the target.
    view = finder.findRequiredView(source, R.id.ll_follow, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dynamic, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The parent clears its inherited references before this class clears its own.
    super.unbind(target);

    // Nulling the references drops the activity's hold on its views once it is unbound. The click
    // listeners set in bind stay attached to the views themselves.
    target.mTabTitle = null;
    target.mIvHead = null;
    target.mIvBackground = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvFollow = null;
    target.mTvFollowNumber = null;
    target.mTvFan = null;
    target.mTvDynamic = null;
    target.mIvLogo = null;
    target.mTvCompany = null;
    target.mVpPager = null;
    target.mIvLeft = null;
    target.mRlBar = null;
    target.mAppBar = null;
    target.mLlFan = null;
    target.mIvVip = null;
    target.mIvCrown = null;
  }
}
