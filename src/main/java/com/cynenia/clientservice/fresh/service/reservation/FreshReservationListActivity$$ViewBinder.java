/*
 * ButterKnife binder for FreshReservationListActivity: bind lets the base binder fill the
 * inherited fields first, then looks up the title text, the list and the refresh layout by id and
 * stores them in the activity, and unbind clears the same three fields after the base binder
 * clears its own.
 */
package com.cynenia.clientservice.fresh.service.reservation;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshReservationListActivity$$ViewBinder<T extends FreshReservationListActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // inflated layout, so a renamed layout id breaks binding at startup.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
    target.mRcList = finder.castView(view, R.id.rc_list, "field 'mRcList'");
    view = finder.findRequiredView(source, R.id.sm_refresh, "field 'mSmRefresh'");
    target.mSmRefresh = finder.castView(view, R.id.sm_refresh, "field 'mSmRefresh'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing these references stops the binder from keeping views alive past the activity's
    // unbind.
    target.mTvTitle = null;
    target.mRcList = null;
    target.mSmRefresh = null;
  }
}
