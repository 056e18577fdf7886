/*
 * Connects the topic details screen's views to a TopicDetailsActivity instance and later releases
 * them. bind looks up each required view by resource id in the given source, casts it to the
 * field's declared type and stores it on the target. It also attaches debounced click listeners to
 * the back arrow and the right-hand image, and both forward to the target's onViewClicked. unbind
 * nulls the same sixteen fields, so afterwards the target holds no view references, but the click
 * listeners stay attached to their views.
 */
package com.cynenia.clientservice.main.find;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * Sits in the activity's package so it can assign the activity's package-private fields directly.
 */
public class TopicDetailsActivity$$ViewBinder<T extends com.cynenia.clientservice.main.find.TopicDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is typed as a plain View, so it is stored without the castView step every
    // other field goes through.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // ButterKnife's DebouncingOnClickListener collapses rapid repeat taps into a single doClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
    // The right image shares the back arrow's handler; onViewClicked tells the two apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.rv_list_topic, "field 'rvListTopic'");
    target.rvListTopic = finder.castView(view, R.id.rv_list_topic, "field 'rvListTopic'");
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'editComment'");
    target.editComment = finder.castView(view, R.id.edit_comment, "field 'editComment'");
    view = finder.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment'");
    target.tvSendComment = finder.castView(view, R.id.tv_send_comment, "field 'tvSendComment'");
    view = finder.findRequiredView(source, R.id.like_topic, "field 'likeTopic'");
    target.likeTopic = finder.castView(view, R.id.like_topic, "field 'likeTopic'");
    view = finder.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
    target.layoutLike = finder.castView(view, R.id.layout_like, "field 'layoutLike'");
    view = finder.findRequiredView(source, R.id.layout_comment_text, "field 'layoutCommentText'");
    target.layoutCommentText = finder.castView(view, R.id.layout_comment_text, "field 'layoutCommentText'");
  }

  @Override
  public void unbind(T target) {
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
    target.likeTopic = null;
    target.layoutLike = null;
    target.layoutCommentText = null;
  }
}
