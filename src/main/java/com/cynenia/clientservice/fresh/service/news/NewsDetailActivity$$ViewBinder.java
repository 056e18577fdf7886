/*
 * Wires NewsDetailActivity's title text and right-hand image to views in its layout for
 * ButterKnife, and clears them again. bind lets the parent binder fill its own fields first, then
 * looks up and casts each view by id. unbind runs the parent first, then nulls the same two
 * fields.
 */
package com.cynenia.clientservice.fresh.service.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.iv_right = finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'"), R.id.iv_right, "field 'iv_right'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.tv_title = null;
        target.iv_right = null;
    }
}
