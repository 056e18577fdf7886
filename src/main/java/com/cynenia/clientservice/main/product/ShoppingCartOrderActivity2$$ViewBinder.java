/*
 * Connects ShoppingCartOrderActivity2's view fields to the inflated layout and releases them
 * again. bind looks up each layout id in source through the finder, casts the view to the field's
 * declared type and stores it straight into the target's package-visible field. The title-bar back
 * image also gets a click handler that forwards to target.onViewClicked(). unbind clears the same
 * seventeen fields that bind fills.
 */
package com.cynenia.clientservice.main.product;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.suke.widget.SwitchButton;

public class ShoppingCartOrderActivity2$$ViewBinder<T extends ShoppingCartOrderActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order, and findRequiredView reports the quoted description when an id
   * is missing from source, so binding stops at the first absent view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    // castView checks the found view against the field's type and reports the same description on
    // a mismatch, so a layout id pointing at the wrong widget kind fails here rather than later.
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.rlShoppingCartEmpty, "field 'rlShoppingCartEmpty'");
    target.rlShoppingCartEmpty = finder.castView(view, R.id.rlShoppingCartEmpty, "field 'rlShoppingCartEmpty'");
    view = finder.findRequiredView(source, R.id.tvCountMoney, "field 'tvCountMoney'");
    target.tvCountMoney = finder.castView(view, R.id.tvCountMoney, "field 'tvCountMoney'");
    view = finder.findRequiredView(source, R.id.btnSettle, "field 'btnSettle'");
    target.btnSettle = finder.castView(view, R.id.btnSettle, "field 'btnSettle'");
    view = finder.findRequiredView(source, R.id.rlBottomBar, "field 'rlBottomBar'");
    target.rlBottomBar = finder.castView(view, R.id.rlBottomBar, "field 'rlBottomBar'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    // The description names both the field and the click method, since this one view serves both.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // a quick double tap on the back image calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_goods_number, "field 'layoutGoodsNumber'");
    target.layoutGoodsNumber = finder.castView(view, R.id.layout_goods_number, "field 'layoutGoodsNumber'");
    view = finder.findRequiredView(source, R.id.consignee_name, "field 'consigneeName'");
    target.consigneeName = finder.castView(view, R.id.consignee_name, "field 'consigneeName'");
    view = finder.findRequiredView(source, R.id.consignee_phone, "field 'consigneePhone'");
    target.consigneePhone = finder.castView(view, R.id.consignee_phone, "field 'consigneePhone'");
    view = finder.findRequiredView(source, R.id.text_consignee_address, "field 'textConsigneeAddress'");
    target.textConsigneeAddress = finder.castView(view, R.id.text_consignee_address, "field 'textConsigneeAddress'");
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress'");
    target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'");
    view = finder.findRequiredView(source, R.id.tv_text_add_address, "field 'tvaddaddress'");
    target.tvaddaddress = finder.castView(view, R.id.tv_text_add_address, "field 'tvaddaddress'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'");
    target.mTvIntegral = finder.castView(view, R.id.tv_integral, "field 'mTvIntegral'");
    view = finder.findRequiredView(source, R.id.sb_integral, "field 'mSbIntegral'");
    target.mSbIntegral = finder.castView(view, R.id.sb_integral, "field 'mSbIntegral'");
  }

  /**
   * Only the field references are set to null here; the click listener attached in bind is left on
   * the view.
   */
  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.textView = null;
    target.rlShoppingCartEmpty = null;
    target.tvCountMoney = null;
    target.btnSettle = null;
    target.rlBottomBar = null;
    target.tvTitle = null;
    target.expandableListView = null;
    target.titlebarIvLeft = null;
    target.layoutGoodsNumber = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.textConsigneeAddress = null;
    target.layoutAddress = null;
    target.tvaddaddress = null;
    target.mTvIntegral = null;
    target.mSbIntegral = null;
  }
}
