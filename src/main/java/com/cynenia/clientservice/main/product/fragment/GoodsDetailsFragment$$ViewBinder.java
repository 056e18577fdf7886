/*
 * Binds the product-details text view of GoodsDetailsFragment to its tvDetails field, and clears
 * that field again on unbind.
 */
package com.cynenia.clientservice.main.product.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class GoodsDetailsFragment$$ViewBinder<T extends GoodsDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks R.id.product_details,
    // and castView fails if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.product_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.product_details, "field 'tvDetails'");
  }

  @Override public void unbind(T target) {
    target.tvDetails = null;
  }
}
