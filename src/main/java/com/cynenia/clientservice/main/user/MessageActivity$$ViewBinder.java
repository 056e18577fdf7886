/*
 * Wires MessageActivity's views to its fields and its click handler, and lets go of them again.
 * bind looks up each view id in the given source through the finder, casts the view to the field's
 * type and stores it on the target. Two of the views also get a click listener that forwards to
 * target.onViewClicked. unbind nulls every field that bind set. Both methods cover the same twelve
 * fields, so a field added to one must also be added to the other.
 */
package com.cynenia.clientservice.main.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity$$ViewBinder<T extends com.cynenia.clientservice.main.user.MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, so every
    // id used here must exist in the activity's layout. homeNacLayout is kept as a plain View, so
    // no cast is done for it.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // dispatched, so a quick double tap on the back icon reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // castView fails with the quoted description if the view found has a different type from the
    // field, for example if right_img were not an ImageView.
    target.rightImg = finder.castView(finder.findRequiredView(source, R.id.right_img, "field 'rightImg'"), R.id.right_img, "field 'rightImg'");
    target.etSearchGoods = finder.castView(finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'"), R.id.et_search_goods, "field 'etSearchGoods'");
    target.rlSearch = finder.castView(finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
    target.tvSearchGoods = finder.castView(finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'"), R.id.tv_search_goods, "field 'tvSearchGoods'");
    target.layoutItemSearchGoods = finder.castView(finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'"), R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
    target.rlQrCode = finder.castView(finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
    target.rightText = finder.castView(finder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'");
    target.rvListMessage = finder.castView(finder.findRequiredView(source, R.id.rv_list_message, "field 'rvListMessage'"), R.id.rv_list_message, "field 'rvListMessage'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the activity no longer refers to the views. bind must run again
    // before any of these fields is used.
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
    target.rvListMessage = null;
    target.refreshLayout = null;
  }
}
