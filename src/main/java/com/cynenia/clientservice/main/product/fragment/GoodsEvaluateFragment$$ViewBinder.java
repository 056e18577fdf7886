/*
 * Binds the review list RecyclerView of GoodsEvaluateFragment to its rvGoodsEvaluate field, and
 * nulls that field on unbind.
 */
package com.cynenia.clientservice.main.product.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class GoodsEvaluateFragment$$ViewBinder<T extends GoodsEvaluateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted description if R.id.rv_goods_evaluate is missing from the layout or is
    // not a RecyclerView.
    view = finder.findRequiredView(source, R.id.rv_goods_evaluate, "field 'rvGoodsEvaluate'");
    target.rvGoodsEvaluate = finder.castView(view, R.id.rv_goods_evaluate, "field 'rvGoodsEvaluate'");
  }

  @Override public void unbind(T target) {
    target.rvGoodsEvaluate = null;
  }
}
