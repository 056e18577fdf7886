/*
 * Connects PayPswActivity's view fields and click handling to its inflated layout. bind looks up
 * twelve ids in source, casts each view to its field's type and stores it on target. Three of
 * those views also get a click listener that forwards to target.onViewClicked, which tells them
 * apart by view id. unbind later clears every field that bind set. Every lookup is required, so
 * bind must run after the layout is in place or it fails on the first absent id.
 */
package com.cynenia.clientservice.main.user.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class PayPswActivity$$ViewBinder<T extends com.cynenia.clientservice.main.user.setting.PayPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; the listeners read target and their click
    // argument, so reassigning it later does not change the listeners already installed.
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that error; homeNacLayout is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    // The description names both the field and the method because this one view feeds both.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap on the back arrow reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView fails, naming the quoted field, if the found view is not of the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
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
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // The same handler serves all three clickable views, so changing what a click does means
    // editing the switch in onViewClicked, not these listeners.
    view = finder.findRequiredView(source, R.id.layout_modify_paypsw, "field 'layoutModifyPaypsw' and method 'onViewClicked'");
    target.layoutModifyPaypsw = finder.castView(view, R.id.layout_modify_paypsw, "field 'layoutModifyPaypsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_forget_pay_psw, "field 'layoutForgetPayPsw' and method 'onViewClicked'");
    target.layoutForgetPayPsw = finder.castView(view, R.id.layout_forget_pay_psw, "field 'layoutForgetPayPsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the three listeners set in bind stay attached to their views.
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightImg = null;
    target.etSearchGoods = null;
    target.rlSearch = null;
    target.tvSearchGoods = null;
    target.layoutItemSearchGoods = null;
    target.rlQrCode = null;
    target.rightText = null;
    target.layoutModifyPaypsw = null;
    target.layoutForgetPayPsw = null;
  }
}
