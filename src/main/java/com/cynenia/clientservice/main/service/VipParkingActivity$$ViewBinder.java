/*
 * Connects VipParkingActivity's sixteen view fields to the views in its layout and clears them
 * again. bind looks up each id in source through the finder, casts the view to the declared field
 * type and assigns it on target. No click listeners are set here, so the activity wires its own
 * behaviour, such as the radio group listener. unbind sets the same sixteen fields back to null.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class VipParkingActivity$$ViewBinder<T extends com.cynenia.clientservice.main.service.VipParkingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name in its message.
    // homeNacLayout is stored as a plain View without a cast.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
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
    // The five radio buttons are bound before the group that holds them. The activity later lists
    // them in this same one-to-five order and pairs each with a parking slot by index.
    view = finder.findRequiredView(source, R.id.radiobutton_one, "field 'radiobuttonOne'");
    target.radiobuttonOne = finder.castView(view, R.id.radiobutton_one, "field 'radiobuttonOne'");
    view = finder.findRequiredView(source, R.id.radiobutton_two, "field 'radiobuttonTwo'");
    target.radiobuttonTwo = finder.castView(view, R.id.radiobutton_two, "field 'radiobuttonTwo'");
    view = finder.findRequiredView(source, R.id.radiobutton_three, "field 'radiobuttonThree'");
    target.radiobuttonThree = finder.castView(view, R.id.radiobutton_three, "field 'radiobuttonThree'");
    view = finder.findRequiredView(source, R.id.radiobutton_four, "field 'radiobuttonFour'");
    target.radiobuttonFour = finder.castView(view, R.id.radiobutton_four, "field 'radiobuttonFour'");
    view = finder.findRequiredView(source, R.id.radiobutton_five, "field 'radiobuttonFive'");
    target.radiobuttonFive = finder.castView(view, R.id.radiobutton_five, "field 'radiobuttonFive'");
    view = finder.findRequiredView(source, R.id.parking_radiogroup, "field 'parkingRadiogroup'");
    // castView fails if the view found for parking_radiogroup is not of the field's declared type,
    // here a RadioGroup.
    target.parkingRadiogroup = finder.castView(view, R.id.parking_radiogroup, "field 'parkingRadiogroup'");
  }

  /**
   * Clearing every field releases the activity's hold on its views, so after unbind any code in
   * the activity that reads these fields sees null.
   */
  @Override public void unbind(T target) {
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
    target.radiobuttonOne = null;
    target.radiobuttonTwo = null;
    target.radiobuttonThree = null;
    target.radiobuttonFour = null;
    target.radiobuttonFive = null;
    target.parkingRadiogroup = null;
  }
}
