/*
 * Binds RegisterActivity's view fields and click handler to its inflated layout. bind looks up
 * each required view by id and casts it into the matching field on the target. For the obtain-code
 * and register views it also installs a debouncing listener that passes the clicked view to
 * target.onViewClicked. unbind clears the same five fields, so the target no longer holds its
 * views.
 */
package com.cynenia.clientservice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class RegisterActivity$$ViewBinder<T extends com.cynenia.clientservice.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_register_email, "field 'etRegisterEmail'");
    target.etRegisterEmail = finder.castView(view, R.id.et_register_email, "field 'etRegisterEmail'");
    view = finder.findRequiredView(source, R.id.et_register_phone, "field 'etRegisterPhone'");
    target.etRegisterPhone = finder.castView(view, R.id.et_register_phone, "field 'etRegisterPhone'");
    view = finder.findRequiredView(source, R.id.et_register_user_code, "field 'etRegisterUserCode'");
    target.etRegisterUserCode = finder.castView(view, R.id.et_register_user_code, "field 'etRegisterUserCode'");
    // This view is both a field and a click source, so the listener is set on it now, before the
    // view variable is reused for the next id.
    view = finder.findRequiredView(source, R.id.et_register_obtain_code, "field 'etRegisterObtainCode' and method 'onViewClicked'");
    target.etRegisterObtainCode = finder.castView(view, R.id.et_register_obtain_code, "field 'etRegisterObtainCode'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // dispatched, so a double tap reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_re_register, "field 'tvReRegister' and method 'onViewClicked'");
    target.tvReRegister = finder.castView(view, R.id.tv_re_register, "field 'tvReRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.etRegisterEmail = null;
    target.etRegisterPhone = null;
    target.etRegisterUserCode = null;
    target.etRegisterObtainCode = null;
    target.tvReRegister = null;
  }
}
