/*
 * Copies views out of an inflated CompletedOrderFragment layout into the fragment's three @Bind
 * fields, and clears them again. ButterKnife.bind calls bind with a Finder and the root view; each
 * field is first looked up by id as a required view and then cast to the field's declared type.
 * unbind sets the same fields to null.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompletedOrderFragment$$ViewBinder<T extends CompletedOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field and goes into the error ButterKnife raises when the
    // id is missing from the layout or the view cannot be cast.
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData'");
    target.layoutNotData = finder.castView(view, R.id.layout_not_data, "field 'layoutNotData'");
  }

  @Override
  public void unbind(T target) {
    // Once unbind has run, any fragment code that touches these fields before the next bind gets
    // null.
    target.expandableListView = null;
    target.refreshLayout = null;
    target.layoutNotData = null;
  }
}
