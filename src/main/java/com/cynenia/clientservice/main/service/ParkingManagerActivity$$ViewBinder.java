/*
 * Fills the view fields of a ParkingManagerActivity from its inflated layout, wires its two click
 * targets, and clears those fields again on unbind. bind looks up each id through the Finder,
 * casts the view to the field's declared type and stores it straight into the target's field. The
 * back arrow and the immediate-payment view each get a debouncing listener that forwards to
 * target.onViewClicked. The layout must already be set on the source before bind runs, because
 * every lookup is required.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class ParkingManagerActivity$$ViewBinder<T extends ParkingManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below attaches to whatever view it
    // holds at that moment, so a listener must stay right after its own lookup.
    View view;
    // homeNacLayout is declared as plain View, so the found view is stored without a castView
    // step. The quoted text only feeds the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    // The description names both the field and the method because this one view serves both. A
    // missing id aborts bind here, before any later field is set.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    // castView converts the view to the field's ImageView type, so a layout with another widget
    // class under this id fails here rather than later on use.
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // Taps that arrive before the main thread runs the listener's posted re-enable step are
    // dropped, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view along so onViewClicked can switch on its id, since the back
        // arrow and the payment view share this one handler.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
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
    view = finder.findRequiredView(source, R.id.tv_parking_area, "field 'tvParkingArea'");
    target.tvParkingArea = finder.castView(view, R.id.tv_parking_area, "field 'tvParkingArea'");
    view = finder.findRequiredView(source, R.id.layout_parking_area, "field 'layoutParkingArea'");
    target.layoutParkingArea = finder.castView(view, R.id.layout_parking_area, "field 'layoutParkingArea'");
    view = finder.findRequiredView(source, R.id.tv_parking_cost, "field 'tvParkingCost'");
    target.tvParkingCost = finder.castView(view, R.id.tv_parking_cost, "field 'tvParkingCost'");
    view = finder.findRequiredView(source, R.id.iv_parking_image_cart, "field 'ivParkingImageCart'");
    target.ivParkingImageCart = finder.castView(view, R.id.iv_parking_image_cart, "field 'ivParkingImageCart'");
    view = finder.findRequiredView(source, R.id.tv_paking_cart_location, "field 'tvPakingCartLocation'");
    target.tvPakingCartLocation = finder.castView(view, R.id.tv_paking_cart_location, "field 'tvPakingCartLocation'");
    view = finder.findRequiredView(source, R.id.tv_integral_by_money, "field 'tvIntegralByMoney'");
    target.tvIntegralByMoney = finder.castView(view, R.id.tv_integral_by_money, "field 'tvIntegralByMoney'");
    // This view is cast to the field's CheckBox type and gets no listener, so taps on it never
    // reach onViewClicked.
    view = finder.findRequiredView(source, R.id.select_integral_by_money, "field 'selectIntegralByMoney'");
    target.selectIntegralByMoney = finder.castView(view, R.id.select_integral_by_money, "field 'selectIntegralByMoney'");
    view = finder.findRequiredView(source, R.id.tv_parking_coupons, "field 'tvParkingCoupons'");
    target.tvParkingCoupons = finder.castView(view, R.id.tv_parking_coupons, "field 'tvParkingCoupons'");
    view = finder.findRequiredView(source, R.id.tv_preferential_total_money, "field 'tvPreferentialTotalMoney'");
    target.tvPreferentialTotalMoney = finder.castView(view, R.id.tv_preferential_total_money, "field 'tvPreferentialTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_license_plate_number, "field 'tvLicensePlateNumber'");
    target.tvLicensePlateNumber = finder.castView(view, R.id.tv_license_plate_number, "field 'tvLicensePlateNumber'");
    view = finder.findRequiredView(source, R.id.tv_in_time, "field 'tvInTime'");
    target.tvInTime = finder.castView(view, R.id.tv_in_time, "field 'tvInTime'");
    view = finder.findRequiredView(source, R.id.tv_out_time, "field 'tvOutTime'");
    target.tvOutTime = finder.castView(view, R.id.tv_out_time, "field 'tvOutTime'");
    view = finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = finder.castView(view, R.id.note, "field 'note'");
    view = finder.findRequiredView(source, R.id.pay_cost_parking, "field 'payCostParking'");
    target.payCostParking = finder.castView(view, R.id.pay_cost_parking, "field 'payCostParking'");
    // This is the second click-bound view, and its listener calls the same onViewClicked, where
    // the payment id picks the branch.
    view = finder.findRequiredView(source, R.id.tv_immediate_payment, "field 'tvImmediatePayment' and method 'onViewClicked'");
    target.tvImmediatePayment = finder.castView(view, R.id.tv_immediate_payment, "field 'tvImmediatePayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_bar, "field 'llBottomBar'");
    target.llBottomBar = finder.castView(view, R.id.ll_bottom_bar, "field 'llBottomBar'");
  }

  /**
   * Only the field references are cleared, so the activity stops pointing at its views. The click
   * listeners set in bind are not removed here.
   */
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
    target.tvParkingArea = null;
    target.layoutParkingArea = null;
    target.tvParkingCost = null;
    target.ivParkingImageCart = null;
    target.tvPakingCartLocation = null;
    target.tvIntegralByMoney = null;
    target.selectIntegralByMoney = null;
    target.tvParkingCoupons = null;
    target.tvPreferentialTotalMoney = null;
    target.tvLicensePlateNumber = null;
    target.tvInTime = null;
    target.tvOutTime = null;
    target.note = null;
    target.payCostParking = null;
    target.tvImmediatePayment = null;
    target.llBottomBar = null;
  }
}
