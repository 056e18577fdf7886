/*
 * Binds the fields of AddAddressActivity to views looked up by resource id in a given source, and
 * routes clicks on four of them to the activity's onViewClicked. bind must run before the activity
 * reads any of these fields, because it is the only place they get a value. unbind clears the same
 * thirteen fields afterwards, so the activity stops holding references to its views.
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

/**
 * T lets one binder serve AddAddressActivity and any subclass, since it only touches fields and
 * the method the base class declares.
 */
public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id fails at bind time; the quoted description
   * names the field, and the method where there is one, so that error says which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is declared as a plain View, so no castView step is needed.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    // The shared local view is overwritten by every lookup, so each setOnClickListener has to
    // follow its own lookup before the next reassignment.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, and the description names the
    // field if that conversion fails.
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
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
    // The receiver-name EditText is also registered for clicks, which sends taps on it through the
    // same onViewClicked switch.
    view = finder.findRequiredView(source, R.id.et_receiving_user, "field 'etReceivingUser' and method 'onViewClicked'");
    target.etReceivingUser = finder.castView(view, R.id.et_receiving_user, "field 'etReceivingUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_receiving_phone, "field 'etReceivingPhone'");
    target.etReceivingPhone = finder.castView(view, R.id.et_receiving_phone, "field 'etReceivingPhone'");
    // Tapping the address text reaches onViewClicked, which opens the region picker.
    view = finder.findRequiredView(source, R.id.user_address_text, "field 'userAddressText' and method 'onViewClicked'");
    target.userAddressText = finder.castView(view, R.id.user_address_text, "field 'userAddressText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.user_details_address_text, "field 'userDetailsAddressText'");
    target.userDetailsAddressText = finder.castView(view, R.id.user_details_address_text, "field 'userDetailsAddressText'");
  }

  /**
   * Nulls every field set in bind. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightText = null;
    target.etSearchGoods = null;
    target.rlSearch = null;
    target.tvSearchGoods = null;
    target.layoutItemSearchGoods = null;
    target.rlQrCode = null;
    target.etReceivingUser = null;
    target.etReceivingPhone = null;
    target.userAddressText = null;
    target.userDetailsAddressText = null;
  }
}
