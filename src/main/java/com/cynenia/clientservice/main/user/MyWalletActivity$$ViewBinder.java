/*
 * Wires MyWalletActivity's annotated fields to the views in its layout and routes three clicks to
 * its onViewClicked(View). bind looks up each id in source through the finder, casts the view to
 * the field's type and stores it on the target. unbind later nulls those same fields. The layout
 * must already be in source before bind runs, because every lookup here is a required one.
 */
package com.cynenia.clientservice.main.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted description if the id is missing from source.
   * castView reports the same id and description if the view has the wrong type. So a renamed
   * layout id breaks here, at bind time, rather than later as a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for the three clickable lookups, so the same instance gets both the field
    // assignment and its listener.
    View view;
    target.homeNacLayout = (View) finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = (ImageView) finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onViewClicked once. The tapped view is passed through so the activity can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.product_title, "field 'productTitle'"), R.id.product_title, "field 'productTitle'");
    target.rightText = (TextView) finder.castView(finder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'");
    target.rightImg = (ImageView) finder.castView(finder.findRequiredView(source, R.id.right_img, "field 'rightImg'"), R.id.right_img, "field 'rightImg'");
    target.etSearchGoods = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'"), R.id.et_search_goods, "field 'etSearchGoods'");
    target.rlSearch = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
    target.tvSearchGoods = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'"), R.id.tv_search_goods, "field 'tvSearchGoods'");
    target.layoutItemSearchGoods = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'"), R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
    target.rlQrCode = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvBalance = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.layout_balance, "field 'layoutBalance' and method 'onViewClicked'");
    target.layoutBalance = (RelativeLayout) finder.castView(view, R.id.layout_balance, "field 'layoutBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_detail gets a click handler but no field, which is why it does not appear in unbind.
    view = finder.findRequiredView(source, R.id.layout_detail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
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
    target.tvTitle = null;
    target.tvBalance = null;
    target.layoutBalance = null;
  }
}
