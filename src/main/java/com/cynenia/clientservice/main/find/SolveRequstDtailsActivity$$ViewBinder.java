/*
 * Connects the detail screen's layout to the fields of a SolveRequstDtailsActivity and clears them
 * again. bind fetches each id with findRequiredView, which throws with the supplied description if
 * the view is missing. castView then checks the view against the field's type before it is
 * assigned. The back arrow and the right image both get a listener that forwards to the activity's
 * onViewClicked. unbind nulls the same fourteen fields that bind sets.
 */
package com.cynenia.clientservice.main.find;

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

public class SolveRequstDtailsActivity$$ViewBinder<T extends SolveRequstDtailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Stored as a plain View, so this one needs no castView step.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    // The description names both the field and the method because this view also gets a click
    // listener below; the string only appears in the failure message.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = (ImageView) finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = (TextView) finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = (ImageView) finder.castView(view, R.id.right_img, "field 'rightImg'");
    // Shares the back arrow's handler, so onViewClicked must tell the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'");
    target.etSearchGoods = (EditText) finder.castView(view, R.id.et_search_goods, "field 'etSearchGoods'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = (LinearLayout) finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'");
    target.tvSearchGoods = (TextView) finder.castView(view, R.id.tv_search_goods, "field 'tvSearchGoods'");
    view = finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
    target.layoutItemSearchGoods = (LinearLayout) finder.castView(view, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
    view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
    target.rlQrCode = (RelativeLayout) finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.rv_list_topic, "field 'rvListTopic'");
    target.rvListTopic = (RecyclerView) finder.castView(view, R.id.rv_list_topic, "field 'rvListTopic'");
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'editComment'");
    target.editComment = (EditText) finder.castView(view, R.id.edit_comment, "field 'editComment'");
    view = finder.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment'");
    // Cast to ImageView to match the field's declared type; castView throws if the layout holds a
    // view of another class under this id.
    target.tvSendComment = (ImageView) finder.castView(view, R.id.tv_send_comment, "field 'tvSendComment'");
    view = finder.findRequiredView(source, R.id.layout_comment_text, "field 'layoutCommentText'");
    target.layoutCommentText = (LinearLayout) finder.castView(view, R.id.layout_comment_text, "field 'layoutCommentText'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to
    // their views.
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
    target.rvListTopic = null;
    target.editComment = null;
    target.tvSendComment = null;
    target.layoutCommentText = null;
  }
}
