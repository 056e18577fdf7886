/*
 * ButterKnife binder for the splash screen: bind looks up the required splash ImageView and stores
 * it in the activity's mIvSplash field, and unbind sets that field back to null.
 */
package com.cynenia.clientservice.fresh.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class FreshFirstActivity$$ViewBinder<T extends FreshFirstActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_splash, "field 'mIvSplash'");
    target.mIvSplash = finder.castView(view, R.id.iv_splash, "field 'mIvSplash'");
  }

  @Override
  public void unbind(T target) {
    target.mIvSplash = null;
  }
}
