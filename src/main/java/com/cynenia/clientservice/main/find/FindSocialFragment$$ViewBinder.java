/*
 * Binds FindSocialFragment's list and refresh layout by view id, with findRequiredView failing
 * when either view is absent, and clears both fields again on unbind.
 */
package com.cynenia.clientservice.main.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindSocialFragment$$ViewBinder<T extends com.cynenia.clientservice.main.find.FindSocialFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list_msg, "field 'rvListMsg'");
    target.rvListMsg = finder.castView(view, R.id.rv_list_msg, "field 'rvListMsg'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Nulling both fields means the fragment holds no view references between ButterKnife.unbind in
   * onDestroyView and the next bind.
   */
  @Override
  public void unbind(T target) {
    target.rvListMsg = null;
    target.refreshLayout = null;
  }
}
