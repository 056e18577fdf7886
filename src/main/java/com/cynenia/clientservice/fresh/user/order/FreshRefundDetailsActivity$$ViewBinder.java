/*
 * Binds and releases the view fields of a FreshRefundDetailsActivity for ButterKnife. bind lets
 * the parent binder run, then looks up each required view by resource id in the source and casts
 * it into the matching field. unbind clears the same twelve fields after the parent has cleared
 * its own. The fields are usable only between bind and unbind, and are null after unbind.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshRefundDetailsActivity$$ViewBinder<T extends FreshRefundDetailsActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields declared for FreshBackActivity are bound before this
    // subclass's own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails instead of returning null when the id is missing from the source, and
    // the quoted field name is used in that failure's message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_site_money, "field 'mTvSiteMoney'");
    target.mTvSiteMoney = finder.castView(view, R.id.tv_site_money, "field 'mTvSiteMoney'");
    view = finder.findRequiredView(source, R.id.rc_img, "field 'mRcImg'");
    target.mRcImg = finder.castView(view, R.id.rc_img, "field 'mRcImg'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_cause, "field 'mTvCause'");
    target.mTvCause = finder.castView(view, R.id.tv_cause, "field 'mTvCause'");
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'mTvApply'");
    target.mTvApply = finder.castView(view, R.id.tv_apply, "field 'mTvApply'");
    // castView infers the target type from the field, so the ll_root view must be a RelativeLayout
    // for this assignment to succeed.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
  }

  @Override public void unbind(T target) {
    // After this, every field bound above is null, so any later access to these views from the
    // activity fails.
    super.unbind(target);

    target.mTvTitle = null;
    target.mTvStatus = null;
    target.mTvPhone = null;
    target.mIvImg = null;
    target.mTvAddress = null;
    target.mTvTime = null;
    target.mTvSiteMoney = null;
    target.mRcImg = null;
    target.mTvMoney = null;
    target.mTvCause = null;
    target.mTvApply = null;
    target.mLlRoot = null;
  }
}
