/*
 * Generated ButterKnife binder that finds each required view in the login layout by its id, casts
 * it into the matching LoginActivity field, and hooks three of them to onViewClicked through
 * debouncing click listeners. bind must run after the layout is set, since each lookup fails with
 * the quoted field description when the id is absent; unbind then clears every field it filled so
 * the activity drops its view references.
 */
package com.cynenia.clientservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the click method, so a missing view reports
    // which binding needed it.
    view = finder.findRequiredView(source, R.id.tv_login_forget_pwd, "field 'tvLoginForgetPwd' and method 'onViewClicked'");
    target.tvLoginForgetPwd = finder.castView(view, R.id.tv_login_forget_pwd, "field 'tvLoginForgetPwd'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the login text sends
    // one login, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lg_login, "field 'tvLgLogin' and method 'onViewClicked'");
    target.tvLgLogin = finder.castView(view, R.id.tv_lg_login, "field 'tvLgLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are only stored in fields; their listeners are attached later in
    // LoginActivity.initView.
    target.userAccount = finder.castView((View) finder.findRequiredView(source, R.id.user_account, "field 'userAccount'"), R.id.user_account, "field 'userAccount'");
    target.clearUserAccount = finder.castView((View) finder.findRequiredView(source, R.id.clear_user_account, "field 'clearUserAccount'"), R.id.clear_user_account, "field 'clearUserAccount'");
    target.userPassword = finder.castView((View) finder.findRequiredView(source, R.id.user_password, "field 'userPassword'"), R.id.user_password, "field 'userPassword'");
    target.openUser_password = finder.castView((View) finder.findRequiredView(source, R.id.open_user_password, "field 'openUser_password'"), R.id.open_user_password, "field 'openUser_password'");
    target.tvLoginYouKe = finder.castView((View) finder.findRequiredView(source, R.id.tv_login_youke, "field 'tvLoginYouKe'"), R.id.tv_login_youke, "field 'tvLoginYouKe'");
    view = finder.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onViewClicked'");
    target.wxLogin = finder.castView(view, R.id.wx_login, "field 'wxLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Nulls the same eight fields that bind filled, one for one.
    target.tvLoginForgetPwd = null;
    target.tvLgLogin = null;
    target.userAccount = null;
    target.clearUserAccount = null;
    target.userPassword = null;
    target.openUser_password = null;
    target.tvLoginYouKe = null;
    target.wxLogin = null;
  }
}
