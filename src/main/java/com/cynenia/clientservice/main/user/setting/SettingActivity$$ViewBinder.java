/*
 * Connects SettingActivity's annotated fields and its click handler to the views of the inflated
 * layout. bind looks up each view by resource id and casts it into the matching target field. For
 * each clickable view it also installs a listener that forwards the tap to target.onViewClicked.
 * unbind later nulls every field that bind set. bind must run after the layout exists, because
 * every lookup is required and one missing id makes the whole bind fail.
 */
package com.cynenia.clientservice.main.user.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * T may be any SettingActivity subclass, so every field assigned here must be visible from this
 * package on SettingActivity.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each setOnClickListener call applies to whichever
    // view was assigned just before it. A lookup and its listener must therefore stay next to each
    // other.
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The quoted text
    // names the field, and the method where there is one, in that error message.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    // castView casts the view to the field's declared type. The same id and label are passed again
    // so that a type mismatch is reported against this field.
    target.homeNacLayout = finder.castView(view, R.id.home_nac_layout, "field 'homeNacLayout'");
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debouncing listener ignores clicks on all debounced views until it re-enables itself on
    // the next main-thread pass. A quick double tap therefore runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // The views from here down to userAccount are bound to fields only, and no listener is
    // attached to them.
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
    target.rlQrCode = finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
    view = finder.findRequiredView(source, R.id.layout_person_head_icon, "field 'layoutPersonHeadIcon'");
    target.layoutPersonHeadIcon = finder.castView(view, R.id.layout_person_head_icon, "field 'layoutPersonHeadIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_account, "field 'userAccount'");
    target.userAccount = finder.castView(view, R.id.user_account, "field 'userAccount'");
    view = finder.findRequiredView(source, R.id.layout_head, "field 'layoutHead' and method 'onViewClicked'");
    target.layoutHead = finder.castView(view, R.id.layout_head, "field 'layoutHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person_phone, "field 'tvPersonPhone'");
    target.tvPersonPhone = finder.castView(view, R.id.tv_person_phone, "field 'tvPersonPhone'");
    view = finder.findRequiredView(source, R.id.layout_person_phone, "field 'layoutPersonPhone' and method 'onViewClicked'");
    target.layoutPersonPhone = finder.castView(view, R.id.layout_person_phone, "field 'layoutPersonPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_app_code, "field 'tvAppCode'");
    target.tvAppCode = finder.castView(view, R.id.tv_app_code, "field 'tvAppCode'");
    view = finder.findRequiredView(source, R.id.layout_updata_app_item, "field 'layoutUpdataAppItem' and method 'onViewClicked'");
    target.layoutUpdataAppItem = finder.castView(view, R.id.layout_updata_app_item, "field 'layoutUpdataAppItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_about_comp, "field 'layoutAboutComp' and method 'onViewClicked'");
    target.layoutAboutComp = finder.castView(view, R.id.layout_about_comp, "field 'layoutAboutComp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_logout, "field 'btLogout' and method 'onViewClicked'");
    target.btLogout = finder.castView(view, R.id.bt_logout, "field 'btLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // layout_security is bound to the click method only and has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.layout_security, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the activity stops holding the
   * views. The click listeners set in bind remain on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightText = null;
    target.rlQrCode = null;
    target.layoutPersonHeadIcon = null;
    target.userName = null;
    target.userAccount = null;
    target.layoutHead = null;
    target.tvPersonPhone = null;
    target.layoutPersonPhone = null;
    target.tvAppCode = null;
    target.layoutUpdataAppItem = null;
    target.layoutAboutComp = null;
    target.btLogout = null;
  }
}
