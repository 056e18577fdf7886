/*
 * Binds the feedback screen's views into the activity's fields after the parent binder has handled
 * the base activity's views. unbind nulls them after the parent's unbind, so the activity keeps no
 * view references afterwards.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshFeedbackActivity$$ViewBinder<T extends FreshFeedbackActivity> extends FreshBackActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // re_type must be a RecyclerView in the layout, or castView fails at bind time and names field
    // 'mReType'.
    view = finder.findRequiredView(source, R.id.re_type, "field 'mReType'");
    target.mReType = finder.castView(view, R.id.re_type, "field 'mReType'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.et_text, "field 'mEtText'");
    target.mEtText = finder.castView(view, R.id.et_text, "field 'mEtText'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvTitle = null;
    target.mReType = null;
    target.mTvSubmit = null;
    target.mEtText = null;
    target.mTvNumber = null;
  }
}
