/*
 * Connects the eight view fields of the VIP center screen to views in its inflated layout, and
 * clears them again on unbind. Each field is found by id, then cast to the field's type.
 * findRequiredView fails with an error naming the field if the id is absent from the layout. bind
 * must run before the activity touches any of these fields. The calls to the parent binder handle
 * the fields declared in the base activity.
 */
package com.cynenia.clientservice.fresh.user.vip;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshVipCenterActivity$$ViewBinder<T extends FreshVipCenterActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds its own fields first, so the base activity's views are ready before this
    // screen's fields are set.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each value is cast immediately and stored in the
    // target's field.
    View view;
    view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
    target.mRcList = finder.castView(view, R.id.rc_list, "field 'mRcList'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'mRlBar'");
    target.mRlBar = finder.castView(view, R.id.tool_bar, "field 'mRlBar'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rc_buy, "field 'mRcBuy'");
    target.mRcBuy = finder.castView(view, R.id.rc_buy, "field 'mRcBuy'");
    view = finder.findRequiredView(source, R.id.tv_join, "field 'mTvJoin'");
    target.mTvJoin = finder.castView(view, R.id.tv_join, "field 'mTvJoin'");
  }

  @Override
  public void unbind(T target) {
    // After the parent clears its fields, every field set in bind is nulled, so the activity holds
    // no view references once unbound.
    super.unbind(target);

    target.mRcList = null;
    target.mIvLeft = null;
    target.mRlBar = null;
    target.mIvAvatar = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mRcBuy = null;
    target.mTvJoin = null;
  }
}
