/*
 * Binds the views of the company product list screen into the matching fields of the activity by
 * resource id and attaches the click handler to the back arrow; unbind clears those fields again.
 * The activity calls bind right after setContentView, and initView then uses the bound recycler
 * view and refresh layout to build the list. Every lookup is required, so a layout lacking one of
 * these ids fails during bind.
 */
package com.cynenia.clientservice.main.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyProMoreActivity$$ViewBinder<T extends CompanyProMoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        target.homeNacLayout = view;
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does
        // not close the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
        target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        // The right image, the search views and the QR-code layout are only stored in fields and
        // get no click handler.
        view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
        target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
        view = finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'");
        target.etSearchGoods = finder.castView(view, R.id.et_search_goods, "field 'etSearchGoods'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view = finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'");
        target.tvSearchGoods = finder.castView(view, R.id.tv_search_goods, "field 'tvSearchGoods'");
        view = finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
        target.layoutItemSearchGoods = finder.castView(view, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
        view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
        target.rlQrCode = finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
        // The activity gives rvListPro and refreshLayout to ListDataImpl, which drives refresh and
        // load-more from them.
        view = finder.findRequiredView(source, R.id.rv_list_pro, "field 'rvListPro'");
        target.rvListPro = finder.castView(view, R.id.rv_list_pro, "field 'rvListPro'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls every field that bind set, so the activity keeps no references into the old
        // view tree.
        target.homeNacLayout = null;
        target.titlebarIvLeft = null;
        target.productTitle = null;
        target.rightText = null;
        target.rightImg = null;
        target.etSearchGoods = null;
        target.rlSearch = null;
        target.tvSearchGoods = null;
        target.layoutItemSearchGoods = null;
        target.rlQrCode = null;
        target.rvListPro = null;
        target.refreshLayout = null;
    }
}
