/*
 * Connects FreshPhoneKeyActivity's annotated fields to the views in its layout, and removes those
 * references again. bind first lets the parent binder handle what FreshBackActivity declares. It
 * then looks up each id in source with findRequiredView, which fails with the quoted field
 * description if the view is absent. castView casts the view to the field's type, and the result
 * is assigned to the field. rl_left is not kept in a field: it only gets a
 * DebouncingOnClickListener that forwards to onViewClicked and drops a click that follows too
 * closely on another. unbind calls the parent first and then clears each field set here.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshPhoneKeyActivity$$ViewBinder<T extends FreshPhoneKeyActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'mRlPhone'");
    target.mRlPhone = finder.castView(view, R.id.rl_phone, "field 'mRlPhone'");
    view = finder.findRequiredView(source, R.id.rl_code, "field 'mRlCode'");
    target.mRlCode = finder.castView(view, R.id.rl_code, "field 'mRlCode'");
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'mRlPwd'");
    target.mRlPwd = finder.castView(view, R.id.rl_pwd, "field 'mRlPwd'");
    view = finder.findRequiredView(source, R.id.rl_new, "field 'mRlNew'");
    target.mRlNew = finder.castView(view, R.id.rl_new, "field 'mRlNew'");
    view = finder.findRequiredView(source, R.id.rl_confirm, "field 'mRlConfirm'");
    target.mRlConfirm = finder.castView(view, R.id.rl_confirm, "field 'mRlConfirm'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.mTvHint = finder.castView(view, R.id.tv_hint, "field 'mTvHint'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.et_new, "field 'mEtNew'");
    target.mEtNew = finder.castView(view, R.id.et_new, "field 'mEtNew'");
    view = finder.findRequiredView(source, R.id.et_confirm, "field 'mEtConfirm'");
    target.mEtConfirm = finder.castView(view, R.id.et_confirm, "field 'mEtConfirm'");
    view = finder.findRequiredView(source, R.id.tv_cur_phone, "field 'mTvCurPhone'");
    target.mTvCurPhone = finder.castView(view, R.id.tv_cur_phone, "field 'mTvCurPhone'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    // Looked up only to attach its listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Must list every field assigned in bind. The click listener on rl_left is not removed here
    // and stays on the view.
    target.mTvTitle = null;
    target.mRlPhone = null;
    target.mRlCode = null;
    target.mRlPwd = null;
    target.mRlNew = null;
    target.mRlConfirm = null;
    target.mTvHint = null;
    target.mTvCode = null;
    target.mTvConfirm = null;
    target.mEtPwd = null;
    target.mEtCode = null;
    target.mEtNew = null;
    target.mEtConfirm = null;
    target.mTvCurPhone = null;
    target.mEtPhone = null;
  }
}
