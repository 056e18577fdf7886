/*
 * Generated binder that fills the store-collection fragment's RecyclerView and refresh-layout
 * fields from its inflated layout and nulls them again; the fragment's onCreateView and
 * onDestroyView drive bind and unbind through ButterKnife.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyStoreCollectionFragment$$ViewBinder<T extends MyStoreCollectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // checks each view against its field's type.
    target.mRvCouponList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_coupon_list, "field 'mRvCouponList'"), R.id.rv_coupon_list, "field 'mRvCouponList'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling here is why onError checks refreshLayout before finishing load-more.
    target.mRvCouponList = null;
    target.refreshLayout = null;
  }
}
