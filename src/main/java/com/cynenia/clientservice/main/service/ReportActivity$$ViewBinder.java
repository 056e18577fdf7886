/*
 * Wires the views of ReportActivity's inflated layout into that activity's nineteen fields and its
 * two handlers, and clears the fields again. bind looks up each id in the source, checks its type
 * and stores it on the target. Clicks on the back icon, the title, the submit button and the save
 * button all go through debouncing listeners to one method, target.onViewClicked, which tells them
 * apart by view id. Touches on the description field go straight to target.onTouch. unbind nulls
 * the same nineteen fields. Every lookup is required, so bind has to run after the matching layout
 * has been set.
 */
package com.cynenia.clientservice.main.service;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is a plain View field, so no castView type check is needed.
    target.homeNacLayout = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only stored and get no listener.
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
    view = finder.findRequiredView(source, R.id.tv_reporting, "field 'tvReporting'");
    target.tvReporting = finder.castView(view, R.id.tv_reporting, "field 'tvReporting'");
    view = finder.findRequiredView(source, R.id.top_tab, "field 'topTab'");
    target.topTab = finder.castView(view, R.id.top_tab, "field 'topTab'");
    // This is the only view with a touch binding. Its description names the handler so that a
    // missing id reports both members.
    view = finder.findRequiredView(source, R.id.tv_reporting_desc, "field 'tvReportingDesc' and method 'onTouch'");
    target.tvReportingDesc = finder.castView(view, R.id.tv_reporting_desc, "field 'tvReportingDesc'");
    // A plain touch listener is used rather than a debounced one, because each move event of a
    // drag has to reach the handler.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The handler's result is returned unchanged. ReportActivity.onTouch returns false, so the
        // EditText still handles the touch itself.
        return target.onTouch(v, event);
      }
    });
    view = finder.findRequiredView(source, R.id.select_report_user, "field 'selectReportUser'");
    target.selectReportUser = finder.castView(view, R.id.select_report_user, "field 'selectReportUser'");
    view = finder.findRequiredView(source, R.id.select_report_user_phone, "field 'selectReportUserPhone'");
    target.selectReportUserPhone = finder.castView(view, R.id.select_report_user_phone, "field 'selectReportUserPhone'");
    view = finder.findRequiredView(source, R.id.select_report_site, "field 'selectReportSite'");
    target.selectReportSite = finder.castView(view, R.id.select_report_site, "field 'selectReportSite'");
    view = finder.findRequiredView(source, R.id.rv_image, "field 'rvImage'");
    target.rvImage = finder.castView(view, R.id.rv_image, "field 'rvImage'");
    // Submit and save share onViewClicked with the title bar, so adding a new button here also
    // needs a matching case in that switch.
    view = finder.findRequiredView(source, R.id.tv_reporting_submit, "field 'tvReportingSubmit' and method 'onViewClicked'");
    target.tvReportingSubmit = finder.castView(view, R.id.tv_reporting_submit, "field 'tvReportingSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reporting_save, "field 'tvReportingSave' and method 'onViewClicked'");
    target.tvReportingSave = finder.castView(view, R.id.tv_reporting_save, "field 'tvReportingSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field reads null, including tvReportingDesc, which onTouch reads
    // through canVericalScroll.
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
    target.tvReporting = null;
    target.topTab = null;
    target.tvReportingDesc = null;
    target.selectReportUser = null;
    target.selectReportUserPhone = null;
    target.selectReportSite = null;
    target.rvImage = null;
    target.tvReportingSubmit = null;
    target.tvReportingSave = null;
  }
}
