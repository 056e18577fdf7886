/*
 * Attaches SecurityActivity's view fields and click handling to its inflated layout. bind resolves
 * thirteen ids into target fields, casting each to the field's type. It then routes clicks from
 * four views (back arrow, modify phone, modify password and set-up pay password) through debounced
 * listeners into target.onViewClicked. The set-up pay password view gets only a listener and no
 * field, so unbind, which nulls the fields bind assigned, never touches it. Every lookup is
 * required, so a missing id makes binding fail.
 */
package com.cynenia.clientservice.main.user.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class SecurityActivity$$ViewBinder<T extends com.cynenia.clientservice.main.user.setting.SecurityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is declared as a plain View, so it is stored without castView.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // Debounced so that clicks arriving before the previous one is handled on the main thread are
    // dropped; all four listeners forward to the same handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    // castView fails with the quoted field name if the view is not of the field's declared type.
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
    // callPhone is bound as a field only; no click listener is installed for it.
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view = finder.findRequiredView(source, R.id.layout_modify_phone, "field 'layoutModifyPhone' and method 'onViewClicked'");
    target.layoutModifyPhone = finder.castView(view, R.id.layout_modify_phone, "field 'layoutModifyPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_modify_psw, "field 'layoutModifyPsw' and method 'onViewClicked'");
    target.layoutModifyPsw = finder.castView(view, R.id.layout_modify_psw, "field 'layoutModifyPsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup names only the method, so if the id is missing the error points at onViewClicked
    // rather than at a field.
    view = finder.findRequiredView(source, R.id.layout_setup_pay_psw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; all four listeners stay on their views after unbind.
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
    target.callPhone = null;
    target.layoutModifyPhone = null;
    target.layoutModifyPsw = null;
  }
}
