/*
 * Connects the invitation screen's layout to the activity. bind looks up twenty-one views by
 * resource id in source through the finder and stores each in the matching target field. Six of
 * those views also get a click handler that forwards to target.onViewClicked, which tells them
 * apart by view id. unbind clears the same twenty-one fields. bind has to run after the layout is
 * inflated, because every lookup is required.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * The bound T accepts the activity or any subclass of it, so the same binder fills the inherited
 * fields.
 */
public class ByInvitationActivity$$ViewBinder<T extends com.cynenia.clientservice.main.service.ByInvitationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local, view, is reused for each lookup. A required id that is absent stops binding with an
   * exception whose message includes the quoted field description, so every field after it stays
   * unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    // castView casts the found view to the field's declared type. The description string is only
    // used to name the field if that cast fails.
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debouncing listener ignores a further click that arrives before the previous one has
    // finished on the main thread. This keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked switches on its id to pick the action, so every
        // handler here can share the same call.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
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
    view = finder.findRequiredView(source, R.id.tv_by_start_invitation_time, "field 'tvByStartInvitationTime' and method 'onViewClicked'");
    target.tvByStartInvitationTime = finder.castView(view, R.id.tv_by_start_invitation_time, "field 'tvByStartInvitationTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs in style from its id, tv_by_end_invitation_time. The activity's time
    // picker writes the chosen end time into this TextView.
    view = finder.findRequiredView(source, R.id.tv_by_end_invitation_time, "field 'selectByEndinvitationTime' and method 'onViewClicked'");
    target.selectByEndinvitationTime = finder.castView(view, R.id.tv_by_end_invitation_time, "field 'selectByEndinvitationTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_by_invitation_name, "field 'tvByInvitationName'");
    target.tvByInvitationName = finder.castView(view, R.id.tv_by_invitation_name, "field 'tvByInvitationName'");
    view = finder.findRequiredView(source, R.id.tv_by_invitation_sex, "field 'tvByInvitationSex'");
    target.tvByInvitationSex = finder.castView(view, R.id.tv_by_invitation_sex, "field 'tvByInvitationSex'");
    // This view is only the tap target. The sex picker it opens writes its choice into
    // tvByInvitationSex, bound just above.
    view = finder.findRequiredView(source, R.id.select_byinvitation_sex, "field 'selectByinvitationSex' and method 'onViewClicked'");
    target.selectByinvitationSex = finder.castView(view, R.id.select_byinvitation_sex, "field 'selectByinvitationSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_by_invitation_cardid, "field 'tvByInvitationCardid'");
    target.tvByInvitationCardid = finder.castView(view, R.id.tv_by_invitation_cardid, "field 'tvByInvitationCardid'");
    view = finder.findRequiredView(source, R.id.tv_by_invitation_phone, "field 'tvByInvitationPhone'");
    target.tvByInvitationPhone = finder.castView(view, R.id.tv_by_invitation_phone, "field 'tvByInvitationPhone'");
    view = finder.findRequiredView(source, R.id.tv_by_invitation_company_name, "field 'tvByInvitationCompanyName'");
    target.tvByInvitationCompanyName = finder.castView(view, R.id.tv_by_invitation_company_name, "field 'tvByInvitationCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_by_invitation_note, "field 'tvByInvitationNote'");
    target.tvByInvitationNote = finder.castView(view, R.id.tv_by_invitation_note, "field 'tvByInvitationNote'");
    // Clicks on this button run the form checks and the submit request in onViewClicked.
    view = finder.findRequiredView(source, R.id.bt_suer_yaoyue, "field 'btSuerYaoyue' and method 'onViewClicked'");
    target.btSuerYaoyue = finder.castView(view, R.id.bt_suer_yaoyue, "field 'btSuerYaoyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
  }

  /**
   * Sets the same twenty-one fields that bind filled back to null. The click listeners attached in
   * bind are not removed here.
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
    target.tvByStartInvitationTime = null;
    target.selectByEndinvitationTime = null;
    target.tvByInvitationName = null;
    target.tvByInvitationSex = null;
    target.selectByinvitationSex = null;
    target.tvByInvitationCardid = null;
    target.tvByInvitationPhone = null;
    target.tvByInvitationCompanyName = null;
    target.tvByInvitationNote = null;
    target.btSuerYaoyue = null;
    target.tvCompanyName = null;
  }
}
