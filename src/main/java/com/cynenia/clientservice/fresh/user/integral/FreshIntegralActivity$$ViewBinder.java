/*
 * Binds and clears the views of the points task page for the ButterKnife library. bind first lets
 * the parent binder bind the base page's views. It then looks up each view by its resource id and
 * stores it in the matching field of the activity. unbind clears the parent's fields first, then
 * sets each of these fields back to null. The string passed with each lookup names the target
 * field, and it appears in the error raised when a required view is missing.
 */
package com.cynenia.clientservice.fresh.user.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshIntegralActivity$$ViewBinder<T extends com.cynenia.clientservice.fresh.user.integral.FreshIntegralActivity> extends FreshBackActivity$$ViewBinder<T> {
  /**
   * Each view is found with findRequiredView, so the layout must contain every one of these ids or
   * binding fails. castView then converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'");
    target.mRlBar = finder.castView(view, R.id.rl_bar, "field 'mRlBar'");
    view = finder.findRequiredView(source, R.id.rc_date, "field 'mRcDate'");
    target.mRcDate = finder.castView(view, R.id.rc_date, "field 'mRcDate'");
    view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
    target.mRcList = finder.castView(view, R.id.rc_list, "field 'mRcList'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_sign_in, "field 'mTvSignIn'");
    target.mTvSignIn = finder.castView(view, R.id.tv_sign_in, "field 'mTvSignIn'");
    view = finder.findRequiredView(source, R.id.tv_obtained_integral, "field 'mTvObtainedIntegral'");
    target.mTvObtainedIntegral = finder.castView(view, R.id.tv_obtained_integral, "field 'mTvObtainedIntegral'");
    view = finder.findRequiredView(source, R.id.tv_integralNum, "field 'mTvIntegralNum'");
    target.mTvIntegralNum = finder.castView(view, R.id.tv_integralNum, "field 'mTvIntegralNum'");
    view = finder.findRequiredView(source, R.id.tv_Continuous_login, "field 'mTvContinuousLogin'");
    target.mTvContinuousLogin = finder.castView(view, R.id.tv_Continuous_login, "field 'mTvContinuousLogin'");
  }

  /**
   * Setting these fields to null drops the activity's references to its views once it is unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mIvLeft = null;
    target.mRlBar = null;
    target.mRcDate = null;
    target.mRcList = null;
    target.mTvTitle = null;
    target.mTvSignIn = null;
    target.mTvObtainedIntegral = null;
    target.mTvIntegralNum = null;
    target.mTvContinuousLogin = null;
  }
}
