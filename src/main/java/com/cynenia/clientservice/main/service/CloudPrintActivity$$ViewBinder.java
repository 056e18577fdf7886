/*
 * Binds the views of the web page screen into the matching fields of the activity by resource id
 * and attaches the activity's handler to the back arrow; unbind clears those fields again. Each
 * lookup is required, so a layout missing one of these ids fails inside bind.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.ProgressWebView;

public class CloudPrintActivity$$ViewBinder<T extends CloudPrintActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        target.homeNacLayout = view;
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // The handler here takes no parameters, so the click is forwarded without the clicked
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
        target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
        target.rlQrCode = finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
        // storeWeb is cast to ProgressWebView; the activity configures it after binding and tears
        // it down in onDestroy.
        view = finder.findRequiredView(source, R.id.store_web, "field 'storeWeb'");
        target.storeWeb = finder.castView(view, R.id.store_web, "field 'storeWeb'");
    }

    @Override
    public void unbind(T target) {
        // onDestroy also sets storeWeb to null after destroying the web view, so this field may
        // already be null when unbind runs.
        target.homeNacLayout = null;
        target.titlebarIvLeft = null;
        target.productTitle = null;
        target.rightText = null;
        target.rlQrCode = null;
        target.storeWeb = null;
    }
}
