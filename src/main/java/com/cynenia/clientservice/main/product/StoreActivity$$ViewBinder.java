/*
 * Wires StoreActivity's title text and root layout into its fields. It also routes clicks on the
 * title-bar back icon to onViewClicked through a listener that ignores rapid repeat clicks. unbind
 * clears the two fields but leaves the click listener on the view.
 */
package com.cynenia.clientservice.main.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class StoreActivity$$ViewBinder<T extends StoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.product_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    // The back icon is looked up only to attach the listener, so no field holds it.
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
    target.mTvTitle = null;
    target.mLlRoot = null;
  }
}
