/*
 * Wires BindPhoneActivity's annotated fields to views in its layout through ButterKnife, and
 * routes clicks on four views to onViewClicked. bind looks up each id with findRequiredView, which
 * fails with the given description when the view is absent, then casts the view to the field's
 * type and stores it on the target. unbind clears the same thirteen fields that bind set, so the
 * activity no longer holds the views.
 */
package com.cynenia.clientservice.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class BindPhoneActivity$$ViewBinder<T extends com.cynenia.clientservice.main.BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each description string appears in the error raised when that id is
    // missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    // The field is declared as a plain View, so this one needs no cast.
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // A DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.user_passwprd, "field 'userPasswprd'");
    target.userPasswprd = finder.castView(view, R.id.user_passwprd, "field 'userPasswprd'");
    view = finder.findRequiredView(source, R.id.sms_phone, "field 'smsPhone'");
    target.smsPhone = finder.castView(view, R.id.sms_phone, "field 'smsPhone'");
    // The activity's countdown callbacks later change this button's text, colour and clickability.
    view = finder.findRequiredView(source, R.id.btn_get_authCode, "field 'btnGetAuthCode' and method 'onViewClicked'");
    target.btnGetAuthCode = finder.castView(view, R.id.btn_get_authCode, "field 'btnGetAuthCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No field is kept for this view; it is looked up only to attach the listener, so
    // onViewClicked must handle its id.
    view = finder.findRequiredView(source, R.id.tv_goto_wancheng, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners stay attached to the views themselves.
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightText = null;
    target.etSearchGoods = null;
    target.rlSearch = null;
    target.tvSearchGoods = null;
    target.layoutItemSearchGoods = null;
    target.rlQrCode = null;
    target.etPhone = null;
    target.userPasswprd = null;
    target.smsPhone = null;
    target.btnGetAuthCode = null;
  }
}
