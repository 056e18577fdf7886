/*
 * Connects TalentRequstFragment's three view fields to the list, the floating button and the
 * refresh layout, each found by id in the given root. bind looks up each required view and casts
 * it to the field's type, and unbind sets all three fields back to null.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalentRequstFragment$$ViewBinder<T extends TalentRequstFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes this lookup fail, and the quoted field text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvTalentList'");
    target.rvTalentList = finder.castView(view, R.id.rv_list, "field 'rvTalentList'");
    view = finder.findRequiredView(source, R.id.talent_menu, "field 'mTalentButton'");
    target.mTalentButton = finder.castView(view, R.id.talent_menu, "field 'mTalentButton'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvTalentList = null;
    target.mTalentButton = null;
    target.refreshLayout = null;
  }
}
