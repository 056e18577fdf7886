/*
 * Wires the views of ParkingActivity's layout into its fields and sends their clicks to it. bind
 * looks up each view by id in source through the finder, casts it to the field's type and stores
 * it on target. Four of the views also get a click listener that forwards to target.onViewClicked.
 * unbind sets the same sixteen fields back to null, so the fields can only be read between a bind
 * and the matching unbind.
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
import com.parkingwang.keyboard.view.InputView;

public class ParkingActivity$$ViewBinder<T extends com.cynenia.clientservice.main.service.ParkingActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field or method that needs the view and goes into the error
        // Butter Knife raises when no view with that id exists.
        view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        target.homeNacLayout = view;
        // titlebarIvLeft is both a field and a click target, so its description names both, and
        // the listener is attached to the same view object that was cast.
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        target.titlebarIvLeft = (ImageView) finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. doClick passes
        // on the clicked view, which lets onViewClicked tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
        target.productTitle = (TextView) finder.castView(view, R.id.product_title, "field 'productTitle'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'");
        target.etSearchGoods = (EditText) finder.castView(view, R.id.et_search_goods, "field 'etSearchGoods'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        target.rlSearch = (LinearLayout) finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view = finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'");
        target.tvSearchGoods = (TextView) finder.castView(view, R.id.tv_search_goods, "field 'tvSearchGoods'");
        view = finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
        target.layoutItemSearchGoods = (LinearLayout) finder.castView(view, R.id.layout_item_search_goods,
                "field 'layoutItemSearchGoods'");
        view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
        target.rlQrCode = (RelativeLayout) finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
        view = finder.findRequiredView(source, R.id.iv_location_icon, "field 'ivLocationIcon'");
        target.ivLocationIcon = (ImageView) finder.castView(view, R.id.iv_location_icon, "field 'ivLocationIcon'");
        view = finder.findRequiredView(source, R.id.tv_location_text, "field 'tvLocationText'");
        target.tvLocationText = (TextView) finder.castView(view, R.id.tv_location_text, "field 'tvLocationText'");
        view =
                finder.findRequiredView(source, R.id.input_view, "field 'inputView'");
        // castView fails with the given description if the view found is not the keyboard
        // library's InputView.
        target.inputView = (InputView) finder.castView(view, R.id.input_view, "field 'inputView'");
        view = finder.findRequiredView(source, R.id.switch_car, "field 'switchCar'");
        target.switchCar = (TextView) finder.castView(view, R.id.switch_car, "field 'switchCar'");
        view = finder.findRequiredView(source, R.id.rv_car_list, "field 'RvCarList'");
        target.RvCarList = (RecyclerView) finder.castView(view, R.id.rv_car_list, "field 'RvCarList'");
        view = finder.findRequiredView(source, R.id.my_bind_car_number, "field 'myBindCarNumber'");
        target.myBindCarNumber = (TextView) finder.castView(view, R.id.my_bind_car_number, "field 'myBindCarNumber'");
        view = finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
        target.rootLayout = (LinearLayout) finder.castView(view, R.id.root_layout, "field 'rootLayout'");
        // bt_pay_paking and bt_pay_query have no field on the activity; only their click listeners
        // are set.
        view = finder.findRequiredView(source, R.id.bt_pay_paking, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_pay_query, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.homeNacLayout = null;
        target.titlebarIvLeft = null;
        target.productTitle = null;
        target.rightText = null;
        target.etSearchGoods = null;
        target.rlSearch = null;
        target.tvSearchGoods = null;
        target.layoutItemSearchGoods = null;
        target.rlQrCode = null;
        target.ivLocationIcon = null;
        target.tvLocationText = null;
        target.inputView = null;
        target.switchCar = null;
        target.RvCarList = null;
        target.myBindCarNumber = null;
        target.rootLayout = null;
    }
}
