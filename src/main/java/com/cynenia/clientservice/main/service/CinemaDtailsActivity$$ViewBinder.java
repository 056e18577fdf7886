/*
 * Looks up each view the cinema details screen needs by resource id, casts it into the matching
 * field of the activity, and attaches the activity's click handler to three of them; unbind later
 * clears the same fields. bind has to run before the activity touches any of these fields, so the
 * activity calls ButterKnife.bind right after setContentView. Every lookup uses findRequiredView,
 * so a layout that lacks one of these ids fails during binding instead of leaving a null field.
 */
package com.cynenia.clientservice.main.service;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.cynenia.clientservice.R;

public class CinemaDtailsActivity$$ViewBinder<T extends CinemaDtailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // homeNacLayout is declared as a plain View, so it is stored without a cast.
        view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        target.homeNacLayout = view;
        // The description names both the field and the method, so an error for a missing view
        // points at everything that depends on this id.
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on the
        // back arrow does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id; all three
                // listeners share that one method.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
        target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search and QR-code views are only stored in fields; none of them gets a click
        // handler here.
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
        // The tab strip and the pager are bound here because initView links them together right
        // after binding.
        view = finder.findRequiredView(source, R.id.slidingtab, "field 'slidingtab'");
        target.slidingtab = finder.castView(view, R.id.slidingtab, "field 'slidingtab'");
        view = finder.findRequiredView(source, R.id.vp_invitation, "field 'vpInvitation'");
        target.vpInvitation = finder.castView(view, R.id.vp_invitation, "field 'vpInvitation'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls every field that bind set, so the activity keeps no references into the old
        // view tree.
        target.homeNacLayout = null;
        target.titlebarIvLeft = null;
        target.productTitle = null;
        target.rightText = null;
        target.etSearchGoods = null;
        target.rlSearch = null;
        target.tvSearchGoods = null;
        target.layoutItemSearchGoods = null;
        target.rlQrCode = null;
        target.slidingtab = null;
        target.vpInvitation = null;
    }
}
