/*
 * Routes taps on the address text and on the QR area of a HomeTitleHolder's view to its
 * onClickView. It uses ButterKnife's debouncing listener so that rapid repeat taps count once.
 */
package com.cynenia.clientservice.fresh.home.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class HomeTitleHolder$$ViewBinder<T extends HomeTitleHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing, and the text names the bound method in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_address, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qr, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * bind stores nothing on the target, so there is nothing to release.
   */
  @Override public void unbind(T target) {
  }
}
