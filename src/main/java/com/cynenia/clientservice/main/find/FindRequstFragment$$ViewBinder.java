/*
 * Binds FindRequstFragment's list and refresh container by id, failing if either id is missing.
 * unbind sets both fields back to null, so the fragment keeps no views after onDestroyView.
 */
package com.cynenia.clientservice.main.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindRequstFragment$$ViewBinder<T extends FindRequstFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list_msg, "field 'rvListMsg'");
    // The found view is cast to the field's declared type, RecyclerView.
    target.rvListMsg = finder.castView(view, R.id.rv_list_msg, "field 'rvListMsg'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvListMsg = null;
    target.refreshLayout = null;
  }
}
