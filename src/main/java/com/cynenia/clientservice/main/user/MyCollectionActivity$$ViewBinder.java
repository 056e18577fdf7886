/*
 * Connects MyCollectionActivity's eleven annotated fields to views in its layout and releases them
 * afterwards. bind looks up each id and casts the view to the field's declared type. It wires the
 * back icon and the title text to the activity's onViewClicked. unbind sets all eleven fields back
 * to null.
 */
package com.cynenia.clientservice.main.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.cynenia.clientservice.R;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing and names the field in its message. Every one
    // of these ids must therefore be present in activity_my_collection, including the search and
    // QR-code views the activity never uses.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    // The field is a plain View, so the found view is stored without castView.
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked, so a
    // quick double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    // The title is wired as well, although the activity's handler does nothing for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.slidingtab_my_collection, "field 'slidingtabMyCollection'");
    target.slidingtabMyCollection = finder.castView(view, R.id.slidingtab_my_collection, "field 'slidingtabMyCollection'");
    // The pager is found here but gets its adapter later, in the activity's intitView.
    view = finder.findRequiredView(source, R.id.vp_collection, "field 'vpCollection'");
    target.vpCollection = finder.castView(view, R.id.vp_collection, "field 'vpCollection'");
  }

  /**
   * Only the references are cleared; the click listeners set in bind stay on the views.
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
    target.slidingtabMyCollection = null;
    target.vpCollection = null;
  }
}
