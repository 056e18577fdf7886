/*
 * Finds each view the phone-change screen needs in the given source, stores it in the activity's
 * fields, and clears those references again on unbind. Four clickable views get a debouncing
 * listener: the back icon, the title, the code button and the finish text. Each listener forwards
 * the click to the activity's single onViewClicked method, which tells the views apart by id. bind
 * must run before the activity reads any of these fields, and after unbind they are all null.
 */
package com.cynenia.clientservice.main.user.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

// Generated code from Butter Knife. Do not modify!
public class ModifyPhoneActivity$$ViewBinder<T extends com.cynenia.clientservice.main.user.setting.ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks one of these ids fails here, with the quoted
   * field name in the message, instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.sms_phone, "field 'smsPhone'");
    target.smsPhone = finder.castView(view, R.id.sms_phone, "field 'smsPhone'");
    // The same view variable is reused for each lookup, so this listener goes on the view just
    // found, the code button.
    view = finder.findRequiredView(source, R.id.btn_get_authCode, "field 'btnGetAuthCode' and method 'onViewClicked'");
    target.btnGetAuthCode = finder.castView(view, R.id.btn_get_authCode, "field 'btnGetAuthCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goto_wancheng, "field 'tvGotoWancheng' and method 'onViewClicked'");
    target.tvGotoWancheng = finder.castView(view, R.id.tv_goto_wancheng, "field 'tvGotoWancheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field so the activity no longer holds its views; the listeners set in bind
   * are not removed from the views.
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
    target.phoneNumber = null;
    target.smsPhone = null;
    target.btnGetAuthCode = null;
    target.tvGotoWancheng = null;
  }
}
