/*
 * ButterKnife binder for ServiceHolder. It assigns the rc_feature view to mRcFeature, failing if
 * the id is missing, and nulls the field on unbind.
 */
package com.cynenia.clientservice.fresh.service;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class ServiceHolder$$ViewBinder<T extends ServiceHolder>
  implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rc_feature, "field 'mRcFeature'");
        target.mRcFeature = finder.castView(view, R.id.rc_feature, "field 'mRcFeature'");
    }

    @Override public void unbind(T target) {
        target.mRcFeature = null;
    }
}
