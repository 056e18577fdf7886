/*
 * Connects the booking-detail screen's fields to views in its inflated layout and removes those
 * references again. bind looks up each view id in source, casts the view to the field's declared
 * type and stores it on target. The two clickable views also get a listener that forwards to the
 * target's onViewClicked. unbind clears the same fields, so it belongs after bind, once the
 * screen's views are no longer wanted.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.SelfRecyclerView;

/**
 * The bound on T limits target to the booking-detail activity or a subclass, which is what lets
 * bind assign that activity's package-visible fields directly.
 */
public class MeetingRoomSingeActivity$$ViewBinder<T extends com.cynenia.clientservice.main.service.MeetingRoomSingeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    // castView checks the found view against the field's type, so a layout element of another
    // class makes binding fail here, with the given description, rather than later at use.
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap on the back arrow calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, and onViewClicked tells the back arrow from the
        // payment button by its id.
        target.onViewClicked(p0);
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
    // This view is both a field and a click target, so its description names the field and the
    // method.
    view = finder.findRequiredView(source, R.id.tv_immediate_payment, "field 'tvImmediatePayment' and method 'onViewClicked'");
    target.tvImmediatePayment = finder.castView(view, R.id.tv_immediate_payment, "field 'tvImmediatePayment'");
    // Same debounced forwarding as the back arrow, so taps within one main-thread cycle lead to
    // one order submission rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_bar, "field 'llBottomBar'");
    target.llBottomBar = finder.castView(view, R.id.ll_bottom_bar, "field 'llBottomBar'");
    view = finder.findRequiredView(source, R.id.re_container, "field 'reContainer'");
    target.reContainer = finder.castView(view, R.id.re_container, "field 'reContainer'");
    // Field names here differ from the id names (use_meeting_room_time fills
    // mUserMeetingRoomTime), so renaming either side means changing this pair together.
    view = finder.findRequiredView(source, R.id.use_meeting_room_time, "field 'mUserMeetingRoomTime'");
    target.mUserMeetingRoomTime = finder.castView(view, R.id.use_meeting_room_time, "field 'mUserMeetingRoomTime'");
    view = finder.findRequiredView(source, R.id.tv_Address, "field 'mRoomAddress'");
    target.mRoomAddress = finder.castView(view, R.id.tv_Address, "field 'mRoomAddress'");
    view = finder.findRequiredView(source, R.id.application_equipment, "field 'ApplyEquipment'");
    target.ApplyEquipment = finder.castView(view, R.id.application_equipment, "field 'ApplyEquipment'");
    // The activity's initView configures this grid list, so the field must already be set when
    // bind returns.
    view = finder.findRequiredView(source, R.id.rv_list_select_equi, "field 'rvSelectEqui'");
    target.rvSelectEqui = finder.castView(view, R.id.rv_list_select_equi, "field 'rvSelectEqui'");
  }

  /**
   * Nulls every field that bind set, so the target no longer holds its views; the click listeners
   * stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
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
    target.mUserMeetingRoomTime = null;
    target.mRoomAddress = null;
    target.ApplyEquipment = null;
    target.rvSelectEqui = null;
  }
}
