/*
 * Binds the car management screen's views into the fields of the target activity. Each view is
 * looked up in the source hierarchy and cast to its field's type, and the payment and right-hand
 * title buttons are wired to the target's onViewClicked. The parent binder runs first in both bind
 * and unbind, so the base back-activity's views are handled before this screen's own. unbind sets
 * the same seven fields back to null.
 */
package com.cynenia.clientservice.fresh.service.car;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshCarManageActivity$$ViewBinder<T extends FreshCarManageActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent from the layout, so every id bound here must
    // exist in the inflated layout; the quoted text only names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_location, "field 'mIvLocation'");
    target.mIvLocation = finder.castView(view, R.id.iv_location, "field 'mIvLocation'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
    // Both click listeners call the same onViewClicked, which branches on the clicked view's id.
    // The debouncing wrapper drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ip_car, "field 'mIpCar'");
    target.mIpCar = finder.castView(view, R.id.ip_car, "field 'mIpCar'");
    view = finder.findRequiredView(source, R.id.sb_new, "field 'mSbNew'");
    target.mSbNew = finder.castView(view, R.id.sb_new, "field 'mSbNew'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields releases the references the activity held to the views.
    target.mIvLocation = null;
    target.mTvAddress = null;
    target.tvPayment = null;
    target.mIpCar = null;
    target.mSbNew = null;
    target.mTvRight = null;
    target.tvTitle = null;
  }
}
