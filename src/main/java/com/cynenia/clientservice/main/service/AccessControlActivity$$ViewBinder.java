/*
 * Binds the views of an AccessControlActivity layout into the activity's fields and clears them
 * again. bind looks up each id in source through the ButterKnife Finder, casts the view to the
 * field's type and stores it on the target. Two of the views also get click listeners that forward
 * to the target's onViewClicked. unbind must come after bind and only nulls the fields, so
 * listeners already set on the views stay attached.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.RadarLayout;

public class AccessControlActivity$$ViewBinder<T extends AccessControlActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with its description string when the id is missing from
     * source, so the layout must contain all 19 ids. The description names the field, and the
     * handler where one is attached, so that failure is readable.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup. Each listener is attached right after its lookup, while
        // view still holds the matching view.
        View view;
        // homeNacLayout is declared as a plain View, so it is stored without castView.
        view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        target.homeNacLayout = view;
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // Clicks go through a DebouncingOnClickListener, so a repeat click that arrives before the
        // first one has been handled is dropped. target is final so the anonymous listener can
        // call it later.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
        target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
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
        view = finder.findRequiredView(source, R.id.radarLayout, "field 'radarLayout'");
        target.radarLayout = finder.castView(view, R.id.radarLayout, "field 'radarLayout'");
        view = finder.findRequiredView(source, R.id.tv_not_fid, "field 'tvNotFid'");
        target.tvNotFid = finder.castView(view, R.id.tv_not_fid, "field 'tvNotFid'");
        view = finder.findRequiredView(source, R.id.tv_oncklick_refresh, "field 'tvOncklickRefresh'");
        target.tvOncklickRefresh = finder.castView(view, R.id.tv_oncklick_refresh, "field 'tvOncklickRefresh'");
        // Bound like titlebar_iv_left, with the same handler; the activity tells the two apart by
        // view id.
        view = finder.findRequiredView(source, R.id.ll_find_ac, "field 'llFindAc' and method 'onViewClicked'");
        target.llFindAc = finder.castView(view, R.id.ll_find_ac, "field 'llFindAc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ble_name1, "field 'bleName1'");
        target.bleName1 = finder.castView(view, R.id.ble_name1, "field 'bleName1'");
        view = finder.findRequiredView(source, R.id.ble_name2, "field 'bleName2'");
        target.bleName2 = finder.castView(view, R.id.ble_name2, "field 'bleName2'");
        view = finder.findRequiredView(source, R.id.ble_name3, "field 'bleName3'");
        target.bleName3 = finder.castView(view, R.id.ble_name3, "field 'bleName3'");
        view = finder.findRequiredView(source, R.id.ble_name4, "field 'bleName4'");
        target.bleName4 = finder.castView(view, R.id.ble_name4, "field 'bleName4'");
        // The field cbyaoyiyao is filled from the id repordassign_whether_up. The names differ, so
        // search by id when tracing this CheckBox in the layout.
        view = finder.findRequiredView(source, R.id.repordassign_whether_up, "field 'cbyaoyiyao'");
        target.cbyaoyiyao = finder.castView(view, R.id.repordassign_whether_up, "field 'cbyaoyiyao'");
    }

    /**
     * Nulls all 19 fields set in bind, in the same order, so the target no longer holds its views.
     */
    @Override
    public void unbind(T target) {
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
        target.radarLayout = null;
        target.tvNotFid = null;
        target.tvOncklickRefresh = null;
        target.llFindAc = null;
        target.bleName1 = null;
        target.bleName2 = null;
        target.bleName3 = null;
        target.bleName4 = null;
        target.cbyaoyiyao = null;
    }
}
