/*
 * Wires a NewFilmFragment to its views. bind looks up the list and refresh layout ids in the
 * source, casts each view and stores it on the target, and unbind sets both fields back to null.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewFilmFragment$$ViewBinder<T extends com.cynenia.clientservice.main.service.fragment.NewFilmFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvFilm'");
    target.rvFilm = finder.castView(view, R.id.rv_list, "field 'rvFilm'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * After unbind the fragment no longer holds references to the destroyed views.
   */
  @Override
  public void unbind(T target) {
    target.rvFilm = null;
    target.refreshLayout = null;
  }
}
