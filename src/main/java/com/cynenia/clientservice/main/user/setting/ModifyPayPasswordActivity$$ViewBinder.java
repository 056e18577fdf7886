/*
 * Connects ModifyPayPasswordActivity to its layout. bind stores the title, both password fields,
 * the show-password checkbox and its row on the target. It routes checkbox changes to
 * onChickClicked, and clicks on the back arrow and confirm button to onViewClicked and
 * onConfirmClicked. unbind clears only these five stored fields.
 */
package com.cynenia.clientservice.main.user.setting;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class ModifyPayPasswordActivity$$ViewBinder<T extends ModifyPayPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.product_title, "field 'mTvTitle'"), R.id.product_title, "field 'mTvTitle'");
    target.mEtOldPwd = finder.castView(finder.findRequiredView(source, R.id.et_old_pwd, "field 'mEtOldPwd'"), R.id.et_old_pwd, "field 'mEtOldPwd'");
    target.mEtNewPwd = finder.castView(finder.findRequiredView(source, R.id.et_new_pwd, "field 'mEtNewPwd'"), R.id.et_new_pwd, "field 'mEtNewPwd'");
    View view;
    view = finder.findRequiredView(source, R.id.rb_show, "field 'mRbShow' and method 'onChickClicked'");
    target.mRbShow = finder.castView(view, R.id.rb_show, "field 'mRbShow'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onChickClicked(p0, p1);
        }
      });
    target.mLlShow = finder.castView(finder.findRequiredView(source, R.id.ll_show, "field 'mLlShow'"), R.id.ll_show, "field 'mLlShow'");
    // This view is looked up only to attach a listener, so no field is set and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is handled the same way, debounced so that a quick double tap submits
    // once.
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onConfirmClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEtOldPwd = null;
    target.mEtNewPwd = null;
    target.mRbShow = null;
    target.mLlShow = null;
  }
}
