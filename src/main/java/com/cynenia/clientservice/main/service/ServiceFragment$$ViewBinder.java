/*
 * Binds three views from a fragment's view into ServiceFragment's fields: the root container, the
 * back icon and the title text. A missing id or a wrong view type fails the bind. No click
 * listeners are attached. unbind sets all three fields back to null.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class ServiceFragment$$ViewBinder<T extends com.cynenia.clientservice.main.service.ServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
    target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
  }

  /**
   * After this runs, mLlRoot is null, and ServiceFragment.onNext checks for that before adding any
   * rows.
   */
  @Override
  public void unbind(T target) {
    target.mLlRoot = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
  }
}
