/*
 * Binds five text views of the payment screen into the target activity's fields, after the parent
 * binder has handled the base views. It also routes clicks on the payment button to onViewClicked
 * through a debouncing listener. The payment button is not kept in any field, so unbind clears
 * only the five text fields.
 */
package com.cynenia.clientservice.fresh.service.car;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshCarPaymentActivity$$ViewBinder<T extends FreshCarPaymentActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup throws if its id is missing from the inflated layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_orderPrice, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_orderPrice, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_parkingTime, "field 'tvParkingTime'");
    target.tvParkingTime = finder.castView(view, R.id.tv_parkingTime, "field 'tvParkingTime'");
    view = finder.findRequiredView(source, R.id.tv_totalLength, "field 'tvTotalLength'");
    target.tvTotalLength = finder.castView(view, R.id.tv_totalLength, "field 'tvTotalLength'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    // This view gets only a click handler, but it is still required, so the layout must contain
    // tv_payment.
    view = finder.findRequiredView(source, R.id.tv_payment, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvNumber = null;
    target.tvOrderPrice = null;
    target.tvParkingTime = null;
    target.tvTotalLength = null;
    target.tvLocation = null;
  }
}
