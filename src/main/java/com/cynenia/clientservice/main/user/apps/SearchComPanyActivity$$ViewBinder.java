/*
 * Binds the views of SearchComPanyActivity's layout to its fields, sends clicks on the back icon
 * and the cancel text to the activity's onViewClicked, and clears those fields again in unbind.
 * bind needs the content view to be set first, because every lookup is required and Butter Knife
 * throws when an id is missing.
 */
package com.cynenia.clientservice.main.user.apps;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class SearchComPanyActivity$$ViewBinder<T extends SearchComPanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view fills the field and also gets the listener, so the description names both the field
    // and the method for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression, and castView converts the
    // found view to the field's type.
    target.etSearchcall = finder.castView(finder.findRequiredView(source, R.id.et_searchcall, "field 'etSearchcall'"), R.id.et_searchcall, "field 'etSearchcall'");
    target.rlSearch = finder.castView(finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.search_tvcancel, "field 'searchTvcancel' and method 'onViewClicked'");
    target.searchTvcancel = finder.castView(view, R.id.search_tvcancel, "field 'searchTvcancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.callLlsearch = finder.castView(finder.findRequiredView(source, R.id.call_llsearch, "field 'callLlsearch'"), R.id.call_llsearch, "field 'callLlsearch'");
    target.searchCompany = finder.castView(finder.findRequiredView(source, R.id.search_company, "field 'searchCompany'"), R.id.search_company, "field 'searchCompany'");
    target.expandMenuView = finder.castView(finder.findRequiredView(source, R.id.expandTabView, "field 'expandMenuView'"), R.id.expandTabView, "field 'expandMenuView'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Clears the same eight fields that bind sets, so a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.titlebarIvLeft = null;
    target.etSearchcall = null;
    target.rlSearch = null;
    target.searchTvcancel = null;
    target.callLlsearch = null;
    target.searchCompany = null;
    target.expandMenuView = null;
    target.refreshLayout = null;
  }
}
