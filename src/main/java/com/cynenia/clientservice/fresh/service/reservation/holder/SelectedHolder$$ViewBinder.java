/*
 * Wires the two entry views of a SelectedHolder layout, ll_station and ll_space, to the holder's
 * onClickView through debouncing listeners, so rapid repeated taps produce a single call.
 */
package com.cynenia.clientservice.fresh.service.reservation.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class SelectedHolder$$ViewBinder<T extends com.cynenia.clientservice.fresh.service.reservation.holder.SelectedHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error if the layout lacks this id, instead of leaving
    // the view unwired.
    view = finder.findRequiredView(source, R.id.ll_station, "method 'onClickView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_space, "method 'onClickView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickView(p0);
        }
      });
  }

  /**
   * Nothing to clear, because no view is stored on the holder.
   */
  @Override public void unbind(T target) {
  }
}
