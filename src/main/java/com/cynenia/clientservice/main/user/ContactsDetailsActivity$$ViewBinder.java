/*
 * Connects ContactsDetailsActivity's seventeen view fields to its layout and routes clicks from
 * five of them to the activity. bind looks each id up in source, casts the view to the field's
 * type and assigns it. The back icon, title, call, SMS and set-manager views each get a listener
 * that calls target.onViewClicked, which tells them apart by id. unbind clears every field that
 * bind set, so it only makes sense after bind.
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
import com.cynenia.clientservice.view.CircleImageView;

public class ContactsDetailsActivity$$ViewBinder<T extends ContactsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id stops binding with the quoted description, so all
    // seventeen ids must be present in the bound layout.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    // homeNacLayout is declared as View, so the found view is stored without a cast.
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debounced listener drops a click that arrives before the last one is processed, so a
    // double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.layout_person_head_icon, "field 'layoutPersonHeadIcon'");
    // The head icon is cast to CircleImageView, so a layout that places a different view type at
    // this id fails here with the description rather than later.
    target.layoutPersonHeadIcon = finder.castView(view, R.id.layout_person_head_icon, "field 'layoutPersonHeadIcon'");
    view = finder.findRequiredView(source, R.id.contacts_name, "field 'contactsName'");
    target.contactsName = finder.castView(view, R.id.contacts_name, "field 'contactsName'");
    view = finder.findRequiredView(source, R.id.user_number, "field 'mUserNumber'");
    target.mUserNumber = finder.castView(view, R.id.user_number, "field 'mUserNumber'");
    // The call, SMS and set-manager views share one handler with the title bar; onViewClicked
    // picks the action from the view id, so each of these ids needs its own case there.
    view = finder.findRequiredView(source, R.id.call_phone, "field 'mCallPhone' and method 'onViewClicked'");
    target.mCallPhone = finder.castView(view, R.id.call_phone, "field 'mCallPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_sms, "field 'mSendSms' and method 'onViewClicked'");
    target.mSendSms = finder.castView(view, R.id.send_sms, "field 'mSendSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_employeename, "field 'mEmployeeName'");
    target.mEmployeeName = finder.castView(view, R.id.tv_employeename, "field 'mEmployeeName'");
    // This click starts a network request in the activity, so debouncing also keeps a quick double
    // tap from sending the set-manager request twice.
    view = finder.findRequiredView(source, R.id.setting_manager, "field 'mSettingManager' and method 'onViewClicked'");
    target.mSettingManager = finder.castView(view, R.id.setting_manager, "field 'mSettingManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same seventeen fields that bind assigned; a field added to bind but left out here
   * would keep its view referenced after unbinding.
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
    target.layoutPersonHeadIcon = null;
    target.contactsName = null;
    target.mUserNumber = null;
    target.mCallPhone = null;
    target.mSendSms = null;
    target.mEmployeeName = null;
    target.mSettingManager = null;
  }
}
