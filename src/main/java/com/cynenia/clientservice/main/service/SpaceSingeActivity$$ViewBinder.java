/*
 * Wires SpaceSingeActivity's view fields to the views of its booking-details layout, and sends
 * clicks on the back icon and on the immediate-payment text to the activity's onViewClicked. bind
 * looks up each id in source in turn, casts the view to the field's declared type and stores it on
 * the target. unbind nulls the same fields in the same order. The class holds no state of its own;
 * the target owns every reference.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class SpaceSingeActivity$$ViewBinder<T extends SpaceSingeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its quoted description when the id is missing, so binding
    // stops at the first absent view and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    // homeNacLayout is declared as View, so the found view is stored without castView.
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    // castView casts to the field's declared type and reports the quoted description if the
    // layout's view is of another class.
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debouncing listener drops a repeat click that lands before clicks are re-enabled, and
    // passes the rest to onViewClicked, which checks the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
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
    view = finder.findRequiredView(source, R.id.tv_meeting_title, "field 'tvMeetingTitle'");
    target.tvMeetingTitle = finder.castView(view, R.id.tv_meeting_title, "field 'tvMeetingTitle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.layout_re_title, "field 'layoutReTitle'");
    target.layoutReTitle = finder.castView(view, R.id.layout_re_title, "field 'layoutReTitle'");
    view = finder.findRequiredView(source, R.id.tv_text_zhichishebei, "field 'tvTextZhichishebei'");
    target.tvTextZhichishebei = finder.castView(view, R.id.tv_text_zhichishebei, "field 'tvTextZhichishebei'");
    view = finder.findRequiredView(source, R.id.layout_shebei, "field 'layoutShebei'");
    target.layoutShebei = finder.castView(view, R.id.layout_shebei, "field 'layoutShebei'");
    view = finder.findRequiredView(source, R.id.layout_user_shebei_time, "field 'layoutUserShebeiTime'");
    target.layoutUserShebeiTime = finder.castView(view, R.id.layout_user_shebei_time, "field 'layoutUserShebeiTime'");
    view = finder.findRequiredView(source, R.id.layout_extar_info, "field 'layoutExtarInfo'");
    target.layoutExtarInfo = finder.castView(view, R.id.layout_extar_info, "field 'layoutExtarInfo'");
    // tvEducationNote is declared as EditText in the activity, so the view under this id must be
    // an EditText for the cast to succeed.
    view = finder.findRequiredView(source, R.id.tv_education_note, "field 'tvEducationNote'");
    target.tvEducationNote = finder.castView(view, R.id.tv_education_note, "field 'tvEducationNote'");
    view = finder.findRequiredView(source, R.id.layout_note, "field 'layoutNote'");
    target.layoutNote = finder.castView(view, R.id.layout_note, "field 'layoutNote'");
    view = finder.findRequiredView(source, R.id.layout_ll, "field 'layoutLl'");
    target.layoutLl = finder.castView(view, R.id.layout_ll, "field 'layoutLl'");
    view = finder.findRequiredView(source, R.id.scroll_view_meeting, "field 'scrollViewMeeting'");
    target.scrollViewMeeting = finder.castView(view, R.id.scroll_view_meeting, "field 'scrollViewMeeting'");
    view = finder.findRequiredView(source, R.id.pay_cost_parking, "field 'payCostParking'");
    target.payCostParking = finder.castView(view, R.id.pay_cost_parking, "field 'payCostParking'");
    // The description names onViewClicked because this view, like the back icon, also gets a click
    // listener; both listeners call the same method.
    view = finder.findRequiredView(source, R.id.tv_immediate_payment, "field 'tvImmediatePayment' and method 'onViewClicked'");
    target.tvImmediatePayment = finder.castView(view, R.id.tv_immediate_payment, "field 'tvImmediatePayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's switch has no case for this id, so the forwarded click does nothing
        // there.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_bar, "field 'llBottomBar'");
    target.llBottomBar = finder.castView(view, R.id.ll_bottom_bar, "field 'llBottomBar'");
    // reContainer is the last lookup; reaching it means every required view was found.
    view = finder.findRequiredView(source, R.id.re_container, "field 'reContainer'");
    target.reContainer = finder.castView(view, R.id.re_container, "field 'reContainer'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind set, so the activity keeps no view references after unbind and
    // any later read of them gets null.
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightText = null;
    target.etSearchGoods = null;
    target.rlSearch = null;
    target.tvSearchGoods = null;
    target.layoutItemSearchGoods = null;
    target.rlQrCode = null;
    target.tvMeetingTitle = null;
    target.tvMoney = null;
    target.layoutReTitle = null;
    target.tvTextZhichishebei = null;
    target.layoutShebei = null;
    target.layoutUserShebeiTime = null;
    target.layoutExtarInfo = null;
    target.tvEducationNote = null;
    target.layoutNote = null;
    target.layoutLl = null;
    target.scrollViewMeeting = null;
    target.payCostParking = null;
    target.tvImmediatePayment = null;
    target.llBottomBar = null;
    target.reContainer = null;
  }
}
