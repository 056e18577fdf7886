/*
 * Wires AdvertisingActivity's views: bind finds the ad image, stores it in mIvAdvertising and
 * sends clicks on it and on the tv_jump view to onViewClicked, while unbind clears the stored
 * field.
 */
package com.cynenia.clientservice;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AdvertisingActivity$$ViewBinder<T extends AdvertisingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description if the id is absent from the source,
        // so both views must exist in the layout.
        view = finder.findRequiredView(source, R.id.iv_advertising, "field 'mIvAdvertising' and method 'onViewClicked'");
        target.mIvAdvertising = finder.castView(view, R.id.iv_advertising, "field 'mIvAdvertising'");
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not open
        // StoreActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_jump, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mIvAdvertising = null;
    }
}
