/*
 * Binds each view field of ProductOrderActivity to the layout view with the matching ID, and
 * routes clicks on the submit view to onViewClicked. bind fills all seventeen fields in one pass,
 * and unbind clears those same fields. findRequiredView throws, with the quoted description, if
 * the layout has no view with that ID. castView puts each view into the field's declared type.
 */
package com.cynenia.clientservice.main.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * T accepts ProductOrderActivity or any subclass of it. Because this class sits in the same
 * package, the activity's bound fields and onViewClicked only need package access, not public.
 */
public class ProductOrderActivity$$ViewBinder<T extends com.cynenia.clientservice.main.product.ProductOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup. Each findRequiredView either returns a view or
    // throws, so a layout missing any of these IDs fails inside bind instead of later in the
    // activity.
    View view;
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    // homeNacLayout is declared as a plain View, so the found view is assigned without castView.
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // castView reports the field description if the view in the layout is not of the field's
    // declared type, such as an ImageView.
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
    target.rlQrCode = finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
    view = finder.findRequiredView(source, R.id.consignee_name, "field 'consigneeName'");
    target.consigneeName = finder.castView(view, R.id.consignee_name, "field 'consigneeName'");
    view = finder.findRequiredView(source, R.id.consignee_phone, "field 'consigneePhone'");
    target.consigneePhone = finder.castView(view, R.id.consignee_phone, "field 'consigneePhone'");
    view = finder.findRequiredView(source, R.id.text_consignee_address, "field 'textConsigneeAddress'");
    target.textConsigneeAddress = finder.castView(view, R.id.text_consignee_address, "field 'textConsigneeAddress'");
    view = finder.findRequiredView(source, R.id.consignee_address, "field 'consigneeAddress'");
    target.consigneeAddress = finder.castView(view, R.id.consignee_address, "field 'consigneeAddress'");
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress'");
    target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'");
    view = finder.findRequiredView(source, R.id.product_order_list, "field 'productOrderList'");
    target.productOrderList = finder.castView(view, R.id.product_order_list, "field 'productOrderList'");
    view = finder.findRequiredView(source, R.id.chose_card, "field 'choseCard'");
    target.choseCard = finder.castView(view, R.id.chose_card, "field 'choseCard'");
    view = finder.findRequiredView(source, R.id.layout_card, "field 'layoutCard'");
    target.layoutCard = finder.castView(view, R.id.layout_card, "field 'layoutCard'");
    view = finder.findRequiredView(source, R.id.text_integral, "field 'textIntegral'");
    target.textIntegral = finder.castView(view, R.id.text_integral, "field 'textIntegral'");
    view = finder.findRequiredView(source, R.id.use_integral, "field 'useIntegral'");
    target.useIntegral = finder.castView(view, R.id.use_integral, "field 'useIntegral'");
    view = finder.findRequiredView(source, R.id.current_integral, "field 'currentIntegral'");
    target.currentIntegral = finder.castView(view, R.id.current_integral, "field 'currentIntegral'");
    view = finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'");
    target.orderMoney = finder.castView(view, R.id.order_money, "field 'orderMoney'");
    // This description names both the field and the click method because this one view backs both
    // of them.
    view = finder.findRequiredView(source, R.id.submit_order, "field 'submitOrder' and method 'onViewClicked'");
    target.submitOrder = finder.castView(view, R.id.submit_order, "field 'submitOrder'");
    // DebouncingOnClickListener ignores clicks that follow too closely after an accepted one, so a
    // quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so that this listener can capture it and call into the
        // activity later.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Once these are null, any activity code that still touches these fields throws
    // NullPointerException, so unbind must come after the last use of the views.
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rlQrCode = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.textConsigneeAddress = null;
    target.consigneeAddress = null;
    target.layoutAddress = null;
    target.productOrderList = null;
    target.choseCard = null;
    target.layoutCard = null;
    target.textIntegral = null;
    target.useIntegral = null;
    target.currentIntegral = null;
    target.orderMoney = null;
    target.submitOrder = null;
  }
}
