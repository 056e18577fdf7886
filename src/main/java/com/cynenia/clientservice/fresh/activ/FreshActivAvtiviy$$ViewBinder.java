/*
 * Binds four of the list screen's views to fields of the activity after the parent binder has run,
 * and sends clicks on rl_left to onClickView. unbind nulls those same four fields.
 */
package com.cynenia.clientservice.fresh.activ;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshActivAvtiviy$$ViewBinder<T extends FreshActivAvtiviy> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Delegates to the parent binder first, so its bindings are done before this class adds its
    // own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.activity_rv, "field 'activity_rv'");
    target.activity_rv = finder.castView(view, R.id.activity_rv, "field 'activity_rv'");
    view = finder.findRequiredView(source, R.id.as_refresh, "field 'as_refresh'");
    target.as_refresh = finder.castView(view, R.id.as_refresh, "field 'as_refresh'");
    // rl_left gets no field of its own; its clicks go through a debouncing listener, which ignores
    // rapid repeat taps, to onClickView.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listener on rl_left remains attached to its view.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_title = null;
    target.iv_right = null;
    target.activity_rv = null;
    target.as_refresh = null;
  }
}
