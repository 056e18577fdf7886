/*
 * Binds the QR screen's title bar and title text onto the activity after the parent binder has
 * bound its own views. On unbind it clears those two references after the parent clears its own.
 */
package com.cynenia.clientservice.fresh.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshQrCodeActivity$$ViewBinder<T extends FreshQrCodeActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // The field name is passed to each ButterKnife lookup, so a layout without this id fails with
    // a message that names the field.
    target.mRlBar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'"), R.id.rl_bar, "field 'mRlBar'");
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRlBar = null;
    target.mTvTitle = null;
  }
}
