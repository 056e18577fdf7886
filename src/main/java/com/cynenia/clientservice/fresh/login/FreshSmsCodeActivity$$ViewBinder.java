/*
 * Binds the SMS code screen's views to the activity's fields and sends four of its clicks to one
 * handler, after the base binder has bound its own views. bind looks up each required view in the
 * source and casts it into the matching target field. For the clickable views it also attaches a
 * debouncing listener that passes the clicked view to target.onViewClicked, which then switches on
 * the view id. unbind runs the base unbind first and then nulls the same fields, so the activity
 * stops holding those views.
 */
package com.cynenia.clientservice.fresh.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshSmsCodeActivity$$ViewBinder<T extends FreshSmsCodeActivity> extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the fields declared on the parent screen are set before
        // this screen's own fields.
        super.bind(finder, target, source);
        View view;
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field \'mTvTitle\'"), R.id.tv_title, "field \'mTvTitle\'");
        target.mEtCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field \'mEtCode\'"), R.id.et_code, "field \'mEtCode\'");
        target.mEtPwd = finder.castView(finder.findRequiredView(source, R.id.et_pwd, "field \'mEtPwd\'"), R.id.et_pwd, "field \'mEtPwd\'");
        target.mEtAccount = finder.castView(finder.findRequiredView(source, R.id.et_account, "field \'mEtAccount\'"), R.id.et_account, "field \'mEtAccount\'");
        target.mIvHide = finder.castView(finder.findRequiredView(source, R.id.iv_hide, "field \'mIvHide\'"), R.id.iv_hide, "field \'mIvHide\'");
        // One lookup serves both the field and the click listener, and its description names both
        // uses, so a missing view reports both.
        view = finder.findRequiredView(source, R.id.tv_code, "field \'mTvCode\' and method \'onViewClicked\'");
        target.mTvCode = finder.castView(view, R.id.tv_code, "field \'mTvCode\'");
        // The debouncing listener ignores rapid repeat taps, which keeps a double tap from sending
        // two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm, "field \'mTvConfirm\' and method \'onViewClicked\'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field \'mTvConfirm\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_delete, "field \'mLlDelete\' and method \'onViewClicked\'");
        target.mLlDelete = finder.castView(view, R.id.ll_delete, "field \'mLlDelete\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The hide toggle only gets a listener and no field, so unbind has nothing of its own to
        // clear for it.
        view = finder.findRequiredView(source, R.id.ll_hide, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields set in bind are cleared here; the listeners stay on the views.
        super.unbind(target);
        target.mTvTitle = null;
        target.mEtCode = null;
        target.mEtPwd = null;
        target.mEtAccount = null;
        target.mIvHide = null;
        target.mTvCode = null;
        target.mTvConfirm = null;
        target.mLlDelete = null;
    }
}
