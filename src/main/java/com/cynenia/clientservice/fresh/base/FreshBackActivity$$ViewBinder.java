package com.cynenia.clientservice.fresh.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * Binds the back bar of every FreshBackActivity: rl_left goes back. Subclass binders call this
 * first; one that binds its own rl_left click replaces this listener.
 */
public class FreshBackActivity$$ViewBinder<T extends FreshBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onBackPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
