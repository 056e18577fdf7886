/*
 * Wires MessageDetailsActivity's views to its fields and its click handler, and lets go of them
 * again. bind finds each id in the source through the finder, casts the view to the field's type
 * and stores it on the target. The back icon and the title also get a click listener that forwards
 * to target.onViewClicked. unbind nulls each of the thirteen fields that bind sets, so the two
 * lists must stay the same when a view is added or removed.
 */
package com.cynenia.clientservice.main.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class MessageDetailsActivity$$ViewBinder<T extends com.cynenia.clientservice.main.user.MessageDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any id here is missing from the layout, findRequiredView fails with the quoted
    // description. homeNacLayout takes the view as it is, with no cast.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The debouncing listener drops a click that comes in before the previous one has been
    // dispatched, so a double tap does not call onViewClicked twice.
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
    target.rightImg = finder.castView(finder.findRequiredView(source, R.id.right_img, "field 'rightImg'"), R.id.right_img, "field 'rightImg'");
    target.etSearchGoods = finder.castView(finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'"), R.id.et_search_goods, "field 'etSearchGoods'");
    target.rlSearch = finder.castView(finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
    target.tvSearchGoods = finder.castView(finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'"), R.id.tv_search_goods, "field 'tvSearchGoods'");
    target.layoutItemSearchGoods = finder.castView(finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'"), R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
    target.rlQrCode = finder.castView(finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
    target.rightText = finder.castView(finder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'");
    // These three text views are the ones that MessageDetailsActivity.onNext fills. castView fails
    // with the quoted text if the view is not a TextView.
    target.tvCreateName = finder.castView(finder.findRequiredView(source, R.id.tv_create_name, "field 'tvCreateName'"), R.id.tv_create_name, "field 'tvCreateName'");
    target.tvMsgContent = finder.castView(finder.findRequiredView(source, R.id.tv_msg_content, "field 'tvMsgContent'"), R.id.tv_msg_content, "field 'tvMsgContent'");
    target.tvMsgTime = finder.castView(finder.findRequiredView(source, R.id.tv_msg_time, "field 'tvMsgTime'"), R.id.tv_msg_time, "field 'tvMsgTime'");
  }

  @Override
  public void unbind(T target) {
    // After this every field is null, so the views must be bound again before the activity reads
    // them.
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
    target.tvCreateName = null;
    target.tvMsgContent = null;
    target.tvMsgTime = null;
  }
}
