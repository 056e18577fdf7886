/*
 * Binds the single web view of the web page screen, failing if the layout lacks it or it is not a
 * ProgressWebView, and clears the field again on unbind.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.ProgressWebView;

public class NewWebViewActivity$$ViewBinder<T extends com.cynenia.clientservice.main.service.NewWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_web, "field 'storeWeb'");
    target.storeWeb = finder.castView(view, R.id.store_web, "field 'storeWeb'");
  }

  @Override
  public void unbind(T target) {
    target.storeWeb = null;
  }
}
