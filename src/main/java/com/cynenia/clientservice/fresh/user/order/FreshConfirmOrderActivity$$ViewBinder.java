/*
 * Wires the confirm-order screen's views into FreshConfirmOrderActivity through ButterKnife and
 * clears them again. bind first lets the parent binder attach the shared back-screen views. It
 * then looks up each required view by id, casts it to the field's type and stores it on the
 * target. It also hooks two clickable views to the activity's onViewClicked. unbind undoes the
 * field assignments after the parent has cleared its own, so bind must run before the fields are
 * used.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshConfirmOrderActivity$$ViewBinder <T extends FreshConfirmOrderActivity> extends FreshBackActivity$$ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Parent binding runs first so inherited fields are set before this screen's lookups. A
        // required view missing from the layout makes findRequiredView fail, and the description
        // string names the field or method that needed it.
        super.bind(finder, target, source);
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvOrderName = finder.castView(finder.findRequiredView(source, R.id.tv_order_name, "field 'mTvOrderName'"), R.id.tv_order_name, "field 'mTvOrderName'");
        target.mTvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
        target.mIvImg = finder.castView(finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'"), R.id.iv_img, "field 'mIvImg'");
        target.mTvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
        target.mTvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
        target.mTvSiteMoney = finder.castView(finder.findRequiredView(source, R.id.tv_site_money, "field 'mTvSiteMoney'"), R.id.tv_site_money, "field 'mTvSiteMoney'");
        target.mLlDevice = finder.castView(finder.findRequiredView(source, R.id.ll_device, "field 'mLlDevice'"), R.id.ll_device, "field 'mLlDevice'");
        target.mTvOrderMoney = finder.castView(finder.findRequiredView(source, R.id.tv_order_money, "field 'mTvOrderMoney'"), R.id.tv_order_money, "field 'mTvOrderMoney'");
        target.mTvActualMoney = finder.castView(finder.findRequiredView(source, R.id.tv_actual_money, "field 'mTvActualMoney'"), R.id.tv_actual_money, "field 'mTvActualMoney'");
        target.mEtMsg = finder.castView(finder.findRequiredView(source, R.id.et_msg, "field 'mEtMsg'"), R.id.et_msg, "field 'mEtMsg'");
        target.mTvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'"), R.id.tv_money, "field 'mTvMoney'");

        // One local is reused for both clickable views. Each listener forwards the clicked view so
        // onViewClicked can tell the two apart by id.
        View outline;
        outline = finder.findRequiredView(source, R.id.rl_people, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled and re-enabled on the main thread, so a rapid double tap reaches onViewClicked
        // once.
        outline.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        outline = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        outline.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Parent state is cleared before this class's fields. Only the field references are
        // dropped; the click listeners set in bind stay on the views.
        super.unbind(target);
        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvOrderName = null;
        target.mTvPhone = null;
        target.mIvImg = null;
        target.mTvAddress = null;
        target.mTvTime = null;
        target.mTvSiteMoney = null;
        target.mLlDevice = null;
        target.mTvOrderMoney = null;
        target.mTvActualMoney = null;
        target.mEtMsg = null;
        target.mTvMoney = null;
    }
}
