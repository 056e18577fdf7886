/*
 * Binds an InvitationFragment's list view and refresh container. bind finds the required views
 * rv_list and refreshLayout in source, casts them and assigns them to rvInvitation and
 * refreshLayout; unbind nulls both fields. A missing id makes findRequiredView throw, with the
 * quoted field name in its message.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationFragment$$ViewBinder<T extends InvitationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.rvInvitation = (RecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.rv_list, "field 'rvInvitation'"), R.id.rv_list, "field 'rvInvitation'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView((View)finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvInvitation = null;
    target.refreshLayout = null;
  }
}
