/*
 * Binds the three views UnPaidFragment uses from its inflated layout and clears them again. bind
 * looks up each id as a required view, casts it to the field's type and assigns it. unbind sets
 * the same three fields to null, so the fragment must be bound again before it touches them.
 */
package com.cynenia.clientservice.main.user.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnPaidFragment$$ViewBinder<T extends com.cynenia.clientservice.main.user.fragment.UnPaidFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field in the error ButterKnife reports when the view
    // is absent or has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = (ExpandableListView) finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData'");
    target.layoutNotData = (ImageView) finder.castView(view, R.id.layout_not_data, "field 'layoutNotData'");
  }

  @Override
  public void unbind(T target) {
    target.expandableListView = null;
    target.refreshLayout = null;
    target.layoutNotData = null;
  }
}
