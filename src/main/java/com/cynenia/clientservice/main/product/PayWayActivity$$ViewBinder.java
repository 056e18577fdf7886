/*
 * Wires PayWayActivity's view fields to layout views by id and clears them again. bind looks up
 * each id in source through the Finder as a required view and casts it to the field's type before
 * storing it on the target. unbind nulls the same eleven fields so the activity keeps no view
 * references after unbinding. The description strings name the field, so a missing or mistyped
 * view can be traced back to it.
 */
package com.cynenia.clientservice.main.product;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class PayWayActivity$$ViewBinder<T extends com.cynenia.clientservice.main.product.PayWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is declared as a plain View, so the found view is stored directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // castView converts the found View to the field's declared type, here ImageView, using the id
    // and field name to describe any mismatch.
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
    target.rlQrCode = finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
    // mSingleRg is the RadioGroup holding the three payment radio buttons bound just below, which
    // PayWayActivity listens on to switch payment method.
    view = finder.findRequiredView(source, R.id.single_rg, "field 'mSingleRg'");
    target.mSingleRg = finder.castView(view, R.id.single_rg, "field 'mSingleRg'");
    view = finder.findRequiredView(source, R.id.tv_piggybank, "field 'tvPiggybank'");
    target.tvPiggybank = finder.castView(view, R.id.tv_piggybank, "field 'tvPiggybank'");
    view = finder.findRequiredView(source, R.id.tv_wx_pay, "field 'tvWxPay'");
    target.tvWxPay = finder.castView(view, R.id.tv_wx_pay, "field 'tvWxPay'");
    view = finder.findRequiredView(source, R.id.tv_cash_pay, "field 'tvCashPay'");
    target.tvCashPay = finder.castView(view, R.id.tv_cash_pay, "field 'tvCashPay'");
    view = finder.findRequiredView(source, R.id.must_money, "field 'mustMoney'");
    target.mustMoney = finder.castView(view, R.id.must_money, "field 'mustMoney'");
    view = finder.findRequiredView(source, R.id.pay_order_way, "field 'payOrderWay'");
    target.payOrderWay = finder.castView(view, R.id.pay_order_way, "field 'payOrderWay'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, in the same order, so nothing bound is left referenced by
    // the target.
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightText = null;
    target.rlQrCode = null;
    target.mSingleRg = null;
    target.tvPiggybank = null;
    target.tvWxPay = null;
    target.tvCashPay = null;
    target.mustMoney = null;
    target.payOrderWay = null;
  }
}
