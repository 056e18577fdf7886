/*
 * Fills in the list, refresh-layout and empty-image fields of an AlreadyPaidFragment from a view
 * tree, and clears them again. bind looks up each id in source and casts the found view to the
 * field's type. unbind drops the same three references.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlreadyPaidFragment$$ViewBinder<T extends com.cynenia.clientservice.main.user.fragment.AlreadyPaidFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData'");
    target.layoutNotData = finder.castView(view, R.id.layout_not_data, "field 'layoutNotData'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields keeps the fragment from holding on to views after they are released.
    target.expandableListView = null;
    target.refreshLayout = null;
    target.layoutNotData = null;
  }
}
