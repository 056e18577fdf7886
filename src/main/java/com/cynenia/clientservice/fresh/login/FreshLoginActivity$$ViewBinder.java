/*
 * ButterKnife binder for the login screen. It extends the back-activity binder: bind first binds
 * the inherited views through super and then adds seven views of its own to the activity's fields.
 * It attaches one debouncing click listener to each of six clickable views, and every listener
 * passes the tapped view to onViewClicked so that the activity can switch on its id. ll_hide,
 * tv_registered, tv_forget, tv_login and iv_wei get only a listener and have no field. unbind
 * first clears the inherited fields through super and then sets this class's seven fields to null.
 * Any required view that is missing from the layout makes findRequiredView fail during bind.
 */
package com.cynenia.clientservice.fresh.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshLoginActivity$$ViewBinder<T extends FreshLoginActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first binds the views declared by the back-activity base class before this
    // class adds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_fast, "field 'mTvFast'");
    target.mTvFast = finder.castView(view, R.id.tv_fast, "field 'mTvFast'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'");
    target.mEtAccount = finder.castView(view, R.id.et_account, "field 'mEtAccount'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.iv_hide, "field 'mIvHide'");
    target.mIvHide = finder.castView(view, R.id.iv_hide, "field 'mIvHide'");
    view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlLeft'");
    target.mRlLeft = finder.castView(view, R.id.rl_left, "field 'mRlLeft'");
    // ll_delete is the only view that is both stored in a field and given a click listener.
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete' and method 'onViewClicked'");
    target.mLlDelete = finder.castView(view, R.id.ll_delete, "field 'mLlDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_hide is looked up only to attach the listener; the activity keeps no reference to it.
    view = finder.findRequiredView(source, R.id.ll_hide, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_registered, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wei, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Inherited fields are cleared first, then this class's own.
    super.unbind(target);

    target.mTvTitle = null;
    target.mTvFast = null;
    target.mEtAccount = null;
    target.mEtPwd = null;
    target.mIvHide = null;
    target.mRlLeft = null;
    target.mLlDelete = null;
  }
}
