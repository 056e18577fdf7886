/*
 * Connects ForgetPayPasswordActivity to its layout. bind looks up each annotated view in source,
 * casts it to the field's type and stores it on the target. It also routes taps on the back arrow
 * and on the password box to the activity's onViewClicked. unbind must follow bind and only clears
 * the stored fields; it does not detach the listeners.
 */
package com.cynenia.clientservice.main.user.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class ForgetPayPasswordActivity$$ViewBinder<T extends ForgetPayPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Stored as a plain View, so no cast is needed. The quoted description is what
    // findRequiredView reports if the id is missing from the layout.
    target.homeNacLayout = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    View view;
    // One lookup feeds both the field and the click listener, hence the combined description.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener collapses rapid repeat taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productTitle = finder.castView(finder.findRequiredView(source, R.id.product_title, "field 'productTitle'"), R.id.product_title, "field 'productTitle'");
    target.rightImg = finder.castView(finder.findRequiredView(source, R.id.right_img, "field 'rightImg'"), R.id.right_img, "field 'rightImg'");
    target.etSearchGoods = finder.castView(finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'"), R.id.et_search_goods, "field 'etSearchGoods'");
    target.rlSearch = finder.castView(finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
    target.tvSearchGoods = finder.castView(finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'"), R.id.tv_search_goods, "field 'tvSearchGoods'");
    target.layoutItemSearchGoods = finder.castView(finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'"), R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
    target.rlQrCode = finder.castView(finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
    target.rightText = finder.castView(finder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'");
    // The password box is wired the same way. The activity's onViewClicked has no case for this
    // id, so taps on it end there.
    view = finder.findRequiredView(source, R.id.et_input, "field 'editText' and method 'onViewClicked'");
    target.editText = finder.castView(view, R.id.et_input, "field 'editText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity's initView uses keyboardView and editText, so bind must finish before it runs.
    target.keyboardView = finder.castView(finder.findRequiredView(source, R.id.key_board, "field 'keyboardView'"), R.id.key_board, "field 'keyboardView'");
  }

  @Override
  public void unbind(T target) {
    // The target must not touch these views after this point, since every field is nulled.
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
    target.editText = null;
    target.keyboardView = null;
  }
}
