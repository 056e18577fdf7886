/*
 * Fills in the coupon RecyclerView and the refresh layout of an AlreadyUsedCouponFragment from a
 * view tree, and clears both again. bind looks up each id in source and casts the view to the
 * field's type; unbind drops the references.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlreadyUsedCouponFragment$$ViewBinder<T extends com.cynenia.clientservice.main.user.fragment.AlreadyUsedCouponFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails if the layout lacks this id; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rv_coupon_list, "field 'mRvCouponList'");
    target.mRvCouponList = finder.castView(view, R.id.rv_coupon_list, "field 'mRvCouponList'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in the fragment's onDestroyView.
    target.mRvCouponList = null;
    target.refreshLayout = null;
  }
}
