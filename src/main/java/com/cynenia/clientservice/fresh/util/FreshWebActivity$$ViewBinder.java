/*
 * Wires FreshWebActivity's layout to its fields. bind looks up each required view by id, casts it
 * into the matching field, and attaches a click handler on rl_left that calls onViewClicked.
 * unbind nulls the same seven fields afterwards.
 */
package com.cynenia.clientservice.fresh.util;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class FreshWebActivity$$ViewBinder<T extends FreshWebActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup. findRequiredView fails, citing the quoted
        // field or method text, when an id is absent, so the layout must contain all eight ids.
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
        target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
        target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'");
        target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
        view = finder.findRequiredView(source, R.id.iv_contact, "field 'mIvContact'");
        target.mIvContact = finder.castView(view, R.id.iv_contact, "field 'mIvContact'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'");
        target.mRlBar = finder.castView(view, R.id.rl_bar, "field 'mRlBar'");
        view = finder.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
        target.mLlRoot = finder.castView(view, R.id.ll_root, "field 'mLlRoot'");
        view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        // The debouncing listener ignores taps that arrive in quick succession, so rapid presses
        // on rl_left lead to a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set on rl_left stays attached to that
        // view.
        target.mIvLeft = null;
        target.mIvClose = null;
        target.mIvSearch = null;
        target.mIvContact = null;
        target.mTvTitle = null;
        target.mRlBar = null;
        target.mLlRoot = null;
    }
}
