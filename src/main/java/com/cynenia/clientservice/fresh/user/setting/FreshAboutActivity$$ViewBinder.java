/*
 * Fills the about screen's four view fields from its layout and clears them again. bind lets the
 * parent binder handle the base activity's views first, then looks up each id and casts it to the
 * field's type; unbind runs the parent's unbind first, then nulls these fields.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshAboutActivity$$ViewBinder<T extends FreshAboutActivity> extends FreshBackActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name when the id is missing. castView fails if
    // the view has the wrong type, so a layout mismatch shows up at bind time.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.re_update, "field 'mReUpdate'");
    target.mReUpdate = finder.castView(view, R.id.re_update, "field 'mReUpdate'");
    view = finder.findRequiredView(source, R.id.tv_curVersion, "field 'mTvCurVersion'");
    target.mTvCurVersion = finder.castView(view, R.id.tv_curVersion, "field 'mTvCurVersion'");
    view = finder.findRequiredView(source, R.id.rl_terms, "field 'mRlTerms'");
    target.mRlTerms = finder.castView(view, R.id.rl_terms, "field 'mRlTerms'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvTitle = null;
    target.mReUpdate = null;
    target.mTvCurVersion = null;
    target.mRlTerms = null;
  }
}
