/*
 * Connects UrgencyRepairFragment's recyclerView field to the view with id rv_list in the given
 * root, failing with an error if that view is missing, and unbind sets the field back to null.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class UrgencyRepairFragment$$ViewBinder<T extends UrgencyRepairFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_list, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
