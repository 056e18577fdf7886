/*
 * ButterKnife binding for ServiceTitleHolder: bind looks up the required tv_address view in the
 * source and passes its debounced clicks to the target's onClickView, and unbind has nothing to
 * clear because no fields are bound.
 */
package com.cynenia.clientservice.fresh.home.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class ServiceTitleHolder$$ViewBinder<T extends ServiceTitleHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
