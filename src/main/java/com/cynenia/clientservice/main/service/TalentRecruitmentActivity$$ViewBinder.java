/*
 * Wires TalentRecruitmentActivity's view fields to the views in its layout and later undoes that
 * wiring. bind looks up each id in source through the finder, casts the view to the field's type
 * and stores it on target. The title bar's left icon and right text also get a click listener that
 * forwards to target.onViewClicked. unbind clears the same eleven fields, so it belongs after
 * bind, once the views are no longer needed.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class TalentRecruitmentActivity$$ViewBinder<T extends com.cynenia.clientservice.main.service.TalentRecruitmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from
    // source, so every id here must exist in the inflated layout. homeNacLayout is kept as a plain
    // View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener ignores a click that lands before the previous one has been
    // handled, so a fast double tap calls onViewClicked once. target is final so the anonymous
    // listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // The right text shares onViewClicked with the back icon, and the handler tells the two apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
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
    view = finder.findRequiredView(source, R.id.slidingtab_recruit, "field 'slidingtabRecruit'");
    target.slidingtabRecruit = finder.castView(view, R.id.slidingtab_recruit, "field 'slidingtabRecruit'");
    view = finder.findRequiredView(source, R.id.vp_recruit, "field 'vpRecruit'");
    target.vpRecruit = finder.castView(view, R.id.vp_recruit, "field 'vpRecruit'");
  }

  /**
   * Nulling each field drops the activity's references to its views so they can be released, and
   * any field read after this is null.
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
    target.slidingtabRecruit = null;
    target.vpRecruit = null;
  }
}
