/*
 * Connects the recharge screen's layout to its activity. bind looks up each required view by
 * resource id in the given source, casts it to the type of the matching field and stores it on the
 * target. It also attaches debounced click handlers to the back icon and the recharge button.
 * unbind later clears every field that bind filled, so the two methods must be kept in step
 * whenever a binding is added or removed. The activity calls ButterKnife.bind after
 * setContentView, so the lookups run against the inflated layout.
 */
package com.cynenia.clientservice.main.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * The binder is generic over subtypes of the activity and writes straight into its fields, so
 * those fields must stay non-private for these assignments to compile.
 */
public class RechargeWalletActivity$$ViewBinder<T extends RechargeWalletActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup; each step finds the view, then casts and
   * assigns it. The quoted description names the field and, where present, the click method.
   * ButterKnife puts it in the error raised when a required view is absent, so a missing id fails
   * here at bind time rather than later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is declared as a plain View, so it is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The listener goes on the found view, the same object just stored in titlebarIvLeft.
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled. doClick forwards to onViewClicked, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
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
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.layout_top_logo, "field 'layoutTopLogo'");
    target.layoutTopLogo = finder.castView(view, R.id.layout_top_logo, "field 'layoutTopLogo'");
    view = finder.findRequiredView(source, R.id.tv_rechager_title, "field 'tvRechagerTitle'");
    target.tvRechagerTitle = finder.castView(view, R.id.tv_rechager_title, "field 'tvRechagerTitle'");
    // This is the RecyclerView that the activity fills with face amounts and lays out in a
    // three-column grid.
    view = finder.findRequiredView(source, R.id.selcte_rechager_money, "field 'selcteRechagerMoney'");
    target.selcteRechagerMoney = finder.castView(view, R.id.selcte_rechager_money, "field 'selcteRechagerMoney'");
    view = finder.findRequiredView(source, R.id.tv_select_payway, "field 'tvSelectPayway'");
    target.tvSelectPayway = finder.castView(view, R.id.tv_select_payway, "field 'tvSelectPayway'");
    view = finder.findRequiredView(source, R.id.tv_piggybank, "field 'tvPiggybank'");
    target.tvPiggybank = finder.castView(view, R.id.tv_piggybank, "field 'tvPiggybank'");
    view = finder.findRequiredView(source, R.id.tv_wx_pay, "field 'tvWxPay'");
    target.tvWxPay = finder.castView(view, R.id.tv_wx_pay, "field 'tvWxPay'");
    // The activity listens on this RadioGroup to switch the payment method between its two
    // RadioButtons bound just above.
    view = finder.findRequiredView(source, R.id.single_rg, "field 'singleRg'");
    target.singleRg = finder.castView(view, R.id.single_rg, "field 'singleRg'");
    view = finder.findRequiredView(source, R.id.tv_text_total, "field 'tvTextTotal'");
    target.tvTextTotal = finder.castView(view, R.id.tv_text_total, "field 'tvTextTotal'");
    view = finder.findRequiredView(source, R.id.tv_rechager_money, "field 'tvRechagerMoney'");
    target.tvRechagerMoney = finder.castView(view, R.id.tv_rechager_money, "field 'tvRechagerMoney'");
    // This is the second and last view with a click handler; it shares onViewClicked with the back
    // icon.
    view = finder.findRequiredView(source, R.id.tv_moment_rechager, "field 'tvMomentRechager' and method 'onViewClicked'");
    target.tvMomentRechager = finder.castView(view, R.id.tv_moment_rechager, "field 'tvMomentRechager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same twenty-one fields that bind assigned, in the same order, so the activity holds
   * no view references after unbinding.
   */
  @Override public void unbind(T target) {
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
    target.ivLogo = null;
    target.layoutTopLogo = null;
    target.tvRechagerTitle = null;
    target.selcteRechagerMoney = null;
    target.tvSelectPayway = null;
    target.tvPiggybank = null;
    target.tvWxPay = null;
    target.singleRg = null;
    target.tvTextTotal = null;
    target.tvRechagerMoney = null;
    target.tvMomentRechager = null;
  }
}
