/*
 * Binds ReceiveDiscountActivity's title, list and empty-state views by ID, and sends clicks on the
 * title bar's left icon to onViewClicked. unbind clears only the three view fields.
 */
package com.cynenia.clientservice.main.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class ReceiveDiscountActivity$$ViewBinder<T extends com.cynenia.clientservice.main.product.ReceiveDiscountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.rv_no_data, "field 'rvNoData'");
    target.rvNoData = finder.castView(view, R.id.rv_no_data, "field 'rvNoData'");
    // The left icon is looked up only to attach its click listener. It has no field, so nothing is
    // stored for it and unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.productTitle = null;
    target.rvList = null;
    target.rvNoData = null;
  }
}
