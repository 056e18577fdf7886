/*
 * Wires the visitor detail screen's views to its fields. bind looks up each view by id in source,
 * casts it to the field's type and stores it on target, and unbind clears the same twelve fields.
 * The rl_left view also gets a debounced click listener that forwards to onClickView, so taps in
 * quick succession are collapsed. bind must run after the layout is set, because every lookup is
 * required.
 */
package com.cynenia.clientservice.fresh.service.visitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class FreshVisitorUserActivity$$ViewBinder<T extends FreshVisitorUserActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the given description when the id is absent from source,
   * so a layout missing any of these ids stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.rl_call, "field 'rl_call'");
    target.rl_call = finder.castView(view, R.id.rl_call, "field 'rl_call'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClickView'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    // This listener is later replaced when the activity sets its own click listener on the same
    // view, because a View holds only one click listener.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_reservation_code, "field 'mTvReservationCode'");
    target.mTvReservationCode = finder.castView(view, R.id.tv_reservation_code, "field 'mTvReservationCode'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_re_invitation, "field 'mTvReInvitation'");
    target.mTvReInvitation = finder.castView(view, R.id.tv_re_invitation, "field 'mTvReInvitation'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the target no longer holds the bound views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvRemarks = null;
    target.rl_call = null;
    target.mIvAvatar = null;
    target.rlLeft = null;
    target.mTvReservationCode = null;
    target.mTvStatus = null;
    target.mTvReInvitation = null;
  }
}
