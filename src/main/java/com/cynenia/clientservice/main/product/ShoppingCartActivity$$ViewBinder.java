/*
 * Wires the shopping cart screen's views into the fields of a ShoppingCartActivity instance and
 * routes their clicks back to it. bind looks up each view by id in source through the finder,
 * casts it to its field type where needed, and stores it in the target. Five of those views also
 * get a click listener that forwards to target.onViewClicked. unbind later clears every field that
 * bind set, so the activity stops holding the views.
 */
package com.cynenia.clientservice.main.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused as a holder for each view that needs both a field assignment and a click
        // listener, so the listener attaches to the same instance that was stored.
        View view;
        // This field and emtryview are plain View fields, so the found view is stored as is, with
        // no castView step.
        target.homeNacLayout = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        target.titlebarIvLeft = finder.castView(finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'"), R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // The description names both the field and the method, so if the id is missing from the
        // layout, the failure message points at both uses of this view.
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
        target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
        // DebouncingOnClickListener calls doClick and drops further clicks that arrive before it
        // re-enables, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlQrCode = finder.castView(finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
        // The listener goes on the RecyclerView itself, not on its rows, so it only fires for taps
        // that the list view handles as its own click.
        view = finder.findRequiredView(source, R.id.rlv_shopcart, "field 'rlvShopcart' and method 'onViewClicked'");
        target.rlvShopcart = finder.castView(view, R.id.rlv_shopcart, "field 'rlvShopcart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener is attached here; the activity installs its own select-all click handler on
        // this view in initView.
        target.tvShopcartAddselect = finder.castView(finder.findRequiredView(source, R.id.tv_shopcart_addselect, "field 'tvShopcartAddselect'"), R.id.tv_shopcart_addselect, "field 'tvShopcartAddselect'");
        view = finder.findRequiredView(source, R.id.tv_shopcart_totalprice, "field 'tvShopcartTotalprice' and method 'onViewClicked'");
        target.tvShopcartTotalprice = finder.castView(view, R.id.tv_shopcart_totalprice, "field 'tvShopcartTotalprice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shopcart_totalnum, "field 'tvShopcartTotalnum' and method 'onViewClicked'");
        target.tvShopcartTotalnum = finder.castView(view, R.id.tv_shopcart_totalnum, "field 'tvShopcartTotalnum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shopcart_submit, "field 'tvShopcartSubmit' and method 'onViewClicked'");
        target.tvShopcartSubmit = finder.castView(view, R.id.tv_shopcart_submit, "field 'tvShopcartSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPay = finder.castView(finder.findRequiredView(source, R.id.ll_pay, "field 'llPay'"), R.id.ll_pay, "field 'llPay'");
        // Bound as a bare View, matching the field type in the activity.
        target.emtryview = finder.findRequiredView(source, R.id.emtryview, "field 'emtryview'");
        target.rlShopcartHave = finder.castView(finder.findRequiredView(source, R.id.rl_shopcart_have, "field 'rlShopcartHave'"), R.id.rl_shopcart_have, "field 'rlShopcartHave'");

    }

    /**
     * Sets the twelve fields assigned in bind back to null; the click listeners stay on the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.homeNacLayout = null;
        target.titlebarIvLeft = null;
        target.productTitle = null;
        target.rlQrCode = null;
        target.rlvShopcart = null;
        target.tvShopcartAddselect = null;
        target.tvShopcartTotalprice = null;
        target.tvShopcartTotalnum = null;
        target.tvShopcartSubmit = null;
        target.llPay = null;
        target.emtryview = null;
        target.rlShopcartHave = null;

    }
}
