/*
 * Binds the views of the enterprise service screen into the fields of EnterpriseServiceActivity
 * and wires its back arrow, following ButterKnife's ViewBinder contract. bind looks up each id in
 * the source, casts the view to the field's declared type and assigns it. unbind clears the same
 * fields. bind must run after the activity's content view is set, because every lookup is a
 * required one and fails with the given description if the id is absent.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class EnterpriseServiceActivity$$ViewBinder<T extends EnterpriseServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is declared as a plain View, so the found view is assigned directly without a
    // castView call.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    // The description names both the field and the click method, so a failed lookup reports every
    // binding that depended on this id.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a fast double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // The target method takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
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
    view = finder.findRequiredView(source, R.id.vp_service_entrance, "field 'vpServiceEntrance'");
    target.vpServiceEntrance = finder.castView(view, R.id.vp_service_entrance, "field 'vpServiceEntrance'");
    view = finder.findRequiredView(source, R.id.main_home_entrance_indicator, "field 'mainHomeEntranceIndicator'");
    target.mainHomeEntranceIndicator = finder.castView(view, R.id.main_home_entrance_indicator, "field 'mainHomeEntranceIndicator'");
    view = finder.findRequiredView(source, R.id.rv_service, "field 'rvService'");
    target.rvService = finder.castView(view, R.id.rv_service, "field 'rvService'");
    // The layout id layout_entrance is bound to a field with a different name,
    // enterpriseEntranceLayout; the strings must stay in step with the field if either is renamed.
    view = finder.findRequiredView(source, R.id.layout_entrance, "field 'enterpriseEntranceLayout'");
    target.enterpriseEntranceLayout = finder.castView(view, R.id.layout_entrance, "field 'enterpriseEntranceLayout'");
    view = finder.findRequiredView(source, R.id.more_service, "field 'mMoreService'");
    target.mMoreService = finder.castView(view, R.id.more_service, "field 'mMoreService'");
  }

  /**
   * Nulls every field that bind assigned so the activity stops holding its views; the click
   * listener set in bind stays on the view itself.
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
    target.vpServiceEntrance = null;
    target.mainHomeEntranceIndicator = null;
    target.rvService = null;
    target.enterpriseEntranceLayout = null;
    target.mMoreService = null;
  }
}
