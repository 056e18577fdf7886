/*
 * Connects the home screen's views to the fields of FreshHomeActivity and routes taps on the five
 * tab containers to its onClickView method. bind looks up each view by id in source, casts it to
 * the field's type and stores it on the target; unbind clears the same fields.
 */
package com.cynenia.clientservice.fresh.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class FreshHomeActivity$$ViewBinder<T extends FreshHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so the listener below each rl_ lookup is attached to
    // the view found just before it.
    View view;
    // findRequiredView throws if the id is not in the layout, and the message names the field so
    // the failure can be traced.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_one, "field 'mIvOne'");
    target.mIvOne = finder.castView(view, R.id.iv_one, "field 'mIvOne'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'mTvOne'");
    target.mTvOne = finder.castView(view, R.id.tv_one, "field 'mTvOne'");
    // Each of the five rl_ containers is stored in a field and also wired to onClickView. The
    // activity maps the clicked view back to a tab index by its position in mTabLayout.
    view = finder.findRequiredView(source, R.id.rl_one, "field 'mRlOne' and method 'onClickView'");
    target.mRlOne = finder.castView(view, R.id.rl_one, "field 'mRlOne'");
    // DebouncingOnClickListener drops a repeat click that comes before the previous click has been
    // handled, so one quick double tap switches the tab only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_two, "field 'mIvTwo'");
    target.mIvTwo = finder.castView(view, R.id.iv_two, "field 'mIvTwo'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'mTvTwo'");
    target.mTvTwo = finder.castView(view, R.id.tv_two, "field 'mTvTwo'");
    view = finder.findRequiredView(source, R.id.rl_two, "field 'mRlTwo' and method 'onClickView'");
    target.mRlTwo = finder.castView(view, R.id.rl_two, "field 'mRlTwo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_three, "field 'mIvThree'");
    target.mIvThree = finder.castView(view, R.id.iv_three, "field 'mIvThree'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'mTvThree'");
    target.mTvThree = finder.castView(view, R.id.tv_three, "field 'mTvThree'");
    view = finder.findRequiredView(source, R.id.rl_three, "field 'mRlThree' and method 'onClickView'");
    target.mRlThree = finder.castView(view, R.id.rl_three, "field 'mRlThree'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_four, "field 'mIvFour'");
    target.mIvFour = finder.castView(view, R.id.iv_four, "field 'mIvFour'");
    view = finder.findRequiredView(source, R.id.tv_four, "field 'mTvFour'");
    target.mTvFour = finder.castView(view, R.id.tv_four, "field 'mTvFour'");
    view = finder.findRequiredView(source, R.id.rl_four, "field 'mRlFour' and method 'onClickView'");
    target.mRlFour = finder.castView(view, R.id.rl_four, "field 'mRlFour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_five, "field 'mIvFive'");
    target.mIvFive = finder.castView(view, R.id.iv_five, "field 'mIvFive'");
    view = finder.findRequiredView(source, R.id.tv_five, "field 'mTvFive'");
    target.mTvFive = finder.castView(view, R.id.tv_five, "field 'mTvFive'");
    view = finder.findRequiredView(source, R.id.rl_five, "field 'mRlFive' and method 'onClickView'");
    target.mRlFive = finder.castView(view, R.id.rl_five, "field 'mRlFive'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    // ll_tab is bound only as a field and gets no click handler.
    view = finder.findRequiredView(source, R.id.ll_tab, "field 'mLlTab'");
    target.mLlTab = finder.castView(view, R.id.ll_tab, "field 'mLlTab'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field stops the activity from keeping references to views after
    // unbinding, so later code must not touch these fields once unbind has run.
    target.viewPager = null;
    target.mIvOne = null;
    target.mTvOne = null;
    target.mRlOne = null;
    target.mIvTwo = null;
    target.mTvTwo = null;
    target.mRlTwo = null;
    target.mIvThree = null;
    target.mTvThree = null;
    target.mRlThree = null;
    target.mIvFour = null;
    target.mTvFour = null;
    target.mRlFour = null;
    target.mIvFive = null;
    target.mTvFive = null;
    target.mRlFive = null;
    target.mLlTab = null;
  }
}
