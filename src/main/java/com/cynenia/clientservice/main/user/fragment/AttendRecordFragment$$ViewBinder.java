/*
 * Fills in the single RecyclerView field of an AttendRecordFragment from the rv_list id in a view
 * tree, and clears it again.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class AttendRecordFragment$$ViewBinder<T extends com.cynenia.clientservice.main.user.fragment.AttendRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails if the layout has no rv_list; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvInvitation'");
    target.rvInvitation = finder.castView(view, R.id.rv_list, "field 'rvInvitation'");
  }

  @Override
  public void unbind(T target) {
    target.rvInvitation = null;
  }
}
