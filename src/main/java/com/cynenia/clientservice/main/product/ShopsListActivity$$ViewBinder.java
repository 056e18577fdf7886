/*
 * Wires the shop list screen's views into a ShopsListActivity instance. bind looks up each
 * required view by its resource id through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. unbind clears the same eleven fields. bind must run
 * after the layout is inflated, because findRequiredView fails for any id the layout lacks, and
 * the string passed with each lookup names the field in that failure message.
 */
package com.cynenia.clientservice.main.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopsListActivity$$ViewBinder<T extends ShopsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, and each result is stored before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    // homeNacLayout is declared as a plain View, so it is stored directly without the castView
    // step the other fields use.
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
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
    view = finder.findRequiredView(source, R.id.rv_shops_lit, "field 'rvShopsLit'");
    target.rvShopsLit = finder.castView(view, R.id.rv_shops_lit, "field 'rvShopsLit'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Sets every field that bind filled back to null so the activity no longer holds the views;
    // this list must match bind's fields one for one.
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightText = null;
    target.etSearchGoods = null;
    target.rlSearch = null;
    target.tvSearchGoods = null;
    target.layoutItemSearchGoods = null;
    target.rlQrCode = null;
    target.rvShopsLit = null;
    target.refreshLayout = null;
  }
}
