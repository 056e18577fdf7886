/*
 * ButterKnife binder for FreshServiceActivity. The parent binder runs first, then tv_title and
 * ll_root are looked up in source and assigned to the activity's fields. Unbind clears the
 * parent's bindings and then nulls both fields.
 */
package com.cynenia.clientservice.fresh.service;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshServiceActivity$$ViewBinder<T extends FreshServiceActivity>
  extends FreshBackActivity$$ViewBinder<T>
 {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs the inherited bindings first, so fields declared by FreshBackActivity are set as
        // well.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an error naming the field if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
        target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mTvTitle = null;
        target.mLlRoot = null;
    }
}
