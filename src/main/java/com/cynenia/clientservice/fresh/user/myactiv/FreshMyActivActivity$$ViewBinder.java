/*
 * Generated ButterKnife binder that connects the my-activities screen's layout views to
 * FreshMyActivActivity. bind looks up each view by id, stores it in the matching field and wires
 * the back button. unbind clears those fields after the base binder has run.
 */
package com.cynenia.clientservice.fresh.user.myactiv;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshMyActivActivity$$ViewBinder<T extends FreshMyActivActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so that the views shared with FreshBackActivity are bound before
    // this screen's own views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view = finder.findRequiredView(source, R.id.activity_rv, "field 'activity_rv'");
    target.activity_rv = finder.castView(view, R.id.activity_rv, "field 'activity_rv'");
    view = finder.findRequiredView(source, R.id.as_refresh, "field 'as_refresh'");
    target.as_refresh = finder.castView(view, R.id.as_refresh, "field 'as_refresh'");
    // The rl_left view is not kept in a field. Only its click is forwarded to onClickView, and the
    // debouncing listener ignores a click that comes straight after another one.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields stops the activity from holding its views after it is torn down. The
    // click listener set on rl_left is left in place.
    target.tv_title = null;
    target.iv_right = null;
    target.activity_rv = null;
    target.as_refresh = null;
  }
}
