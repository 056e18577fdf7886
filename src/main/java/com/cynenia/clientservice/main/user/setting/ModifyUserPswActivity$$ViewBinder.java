/*
 * Finds the views of the password-change screen in the given source, stores them in the activity's
 * fields, and clears them again on unbind. Only the back icon and the submit text get a debouncing
 * click listener, and both go to the activity's onViewClicked, which tells them apart by id. The
 * two password fields and the show/hide checkbox are only stored here; the activity wires the
 * checkbox itself after bind returns. bind has to run before any of these fields are read.
 */
package com.cynenia.clientservice.main.user.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

// Generated code from Butter Knife. Do not modify!
public class ModifyUserPswActivity$$ViewBinder<T extends com.cynenia.clientservice.main.user.setting.ModifyUserPswActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids fails during bind and names the
   * field in its message rather than leaving it null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Stored as a plain View, so no cast is made.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // Debouncing drops rapid repeat taps, so one press of the back icon calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound without a listener, so taps on it do nothing on this screen.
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
    view = finder.findRequiredView(source, R.id.tv_psw_title, "field 'tvPswTitle'");
    target.tvPswTitle = finder.castView(view, R.id.tv_psw_title, "field 'tvPswTitle'");
    view = finder.findRequiredView(source, R.id.tv_psw_text, "field 'tvPswText'");
    target.tvPswText = finder.castView(view, R.id.tv_psw_text, "field 'tvPswText'");
    view = finder.findRequiredView(source, R.id.tv_new_psw_title, "field 'tvNewPswTitle'");
    target.tvNewPswTitle = finder.castView(view, R.id.tv_new_psw_title, "field 'tvNewPswTitle'");
    view = finder.findRequiredView(source, R.id.tv_new_psw_text, "field 'tvNewPswText'");
    target.tvNewPswText = finder.castView(view, R.id.tv_new_psw_text, "field 'tvNewPswText'");
    // The submit text is the second clickable view, and its listener reaches the same
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_goto_psw, "field 'tvGotoPsw' and method 'onViewClicked'");
    target.tvGotoPsw = finder.castView(view, R.id.tv_goto_psw, "field 'tvGotoPsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // castView turns the found view into the field's type, here CheckBox, which the activity then
    // gives its own change listener.
    view = finder.findRequiredView(source, R.id.cb_show_hide_psw, "field 'cbShowHidePsw'");
    target.cbShowHidePsw = finder.castView(view, R.id.cb_show_hide_psw, "field 'cbShowHidePsw'");
  }

  /**
   * Nulls every bound field, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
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
    target.tvPswTitle = null;
    target.tvPswText = null;
    target.tvNewPswTitle = null;
    target.tvNewPswText = null;
    target.tvGotoPsw = null;
    target.cbShowHidePsw = null;
  }
}
