/*
 * Connects CommodityActivity's layout to its fields. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the target. It also attaches click
 * listeners that all forward to target.onViewClicked. unbind later clears the view fields but
 * leaves the listeners on the views. bind must run after the content view exists, since every
 * lookup uses findRequiredView and a missing id stops binding with an exception.
 */
package com.cynenia.clientservice.main.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class CommodityActivity$$ViewBinder<T extends CommodityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view: find it, cast it into the field, then, for clickable ids,
   * attach a listener to that same view before the next lookup overwrites the local. The
   * description string passed with each id names the field or method, and it only surfaces in the
   * failure message when the view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.convenientbanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientbanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.image_top_head, "field 'iv_one_image'");
    target.iv_one_image = finder.castView(view, R.id.image_top_head, "field 'iv_one_image'");
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener hands the click to doClick and filters clicks that arrive before
    // the main thread has processed the previous one, so fast repeated taps do not all reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.product_name, "field 'productName'");
    target.productName = finder.castView(view, R.id.product_name, "field 'productName'");
    view = finder.findRequiredView(source, R.id.buy_produc_number, "field 'buyProducNumber'");
    target.buyProducNumber = finder.castView(view, R.id.buy_produc_number, "field 'buyProducNumber'");
    view = finder.findRequiredView(source, R.id.promotion_price, "field 'promotionPrice'");
    target.promotionPrice = finder.castView(view, R.id.promotion_price, "field 'promotionPrice'");
    view = finder.findRequiredView(source, R.id.original_price, "field 'originalPrice'");
    target.originalPrice = finder.castView(view, R.id.original_price, "field 'originalPrice'");
    view = finder.findRequiredView(source, R.id.tv_surplus_product, "field 'tvSurplusProduct'");
    target.tvSurplusProduct = finder.castView(view, R.id.tv_surplus_product, "field 'tvSurplusProduct'");
    // shop_icon is both a field and a click source; onViewClicked tells every source apart by view
    // id, which is why all listeners here forward to the same method.
    view = finder.findRequiredView(source, R.id.shop_icon, "field 'shopIcon' and method 'onViewClicked'");
    target.shopIcon = finder.castView(view, R.id.shop_icon, "field 'shopIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
    // shopBus and purchaseImmediately are kept as fields as well as click sources because
    // CommodityActivity greys them out and disables them when the stock count is zero or less.
    view = finder.findRequiredView(source, R.id.shop_bus, "field 'shopBus' and method 'onViewClicked'");
    target.shopBus = finder.castView(view, R.id.shop_bus, "field 'shopBus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.purchase_immediately, "field 'purchaseImmediately' and method 'onViewClicked'");
    target.purchaseImmediately = finder.castView(view, R.id.purchase_immediately, "field 'purchaseImmediately'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods_count_number, "field 'mGoodsCountNumber'");
    target.mGoodsCountNumber = finder.castView(view, R.id.tv_goods_count_number, "field 'mGoodsCountNumber'");
    view = finder.findRequiredView(source, R.id.layout_topbar_title, "field 'mRelativeLayout'");
    target.mRelativeLayout = finder.castView(view, R.id.layout_topbar_title, "field 'mRelativeLayout'");
    view = finder.findRequiredView(source, R.id.sv_first, "field 'sv_first'");
    target.sv_first = finder.castView(view, R.id.sv_first, "field 'sv_first'");
    view = finder.findRequiredView(source, R.id.sl_root, "field 'sl_root'");
    target.sl_root = finder.castView(view, R.id.sl_root, "field 'sl_root'");
    view = finder.findRequiredView(source, R.id.iv_float, "field 'iv_float'");
    target.iv_float = finder.castView(view, R.id.iv_float, "field 'iv_float'");
    view = finder.findRequiredView(source, R.id.goods_more_tb, "field 'mSlidingTabLayout'");
    target.mSlidingTabLayout = finder.castView(view, R.id.goods_more_tb, "field 'mSlidingTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_tabs, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_tabs, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.my_collection_goods, "field 'myCollection_goods'");
    target.myCollection_goods = finder.castView(view, R.id.my_collection_goods, "field 'myCollection_goods'");
    view = finder.findRequiredView(source, R.id.tv_coupon_offer, "field 'tvCouponOffer'");
    target.tvCouponOffer = finder.castView(view, R.id.tv_coupon_offer, "field 'tvCouponOffer'");
    view = finder.findRequiredView(source, R.id.tv_money_deduction, "field 'tvMoneyDeduction'");
    target.tvMoneyDeduction = finder.castView(view, R.id.tv_money_deduction, "field 'tvMoneyDeduction'");
    view = finder.findRequiredView(source, R.id.layout_bottombar, "field 'layoutBottombar'");
    target.layoutBottombar = finder.castView(view, R.id.layout_bottombar, "field 'layoutBottombar'");
    // go_show_cart and ll_coupon get no field, only a click listener, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.go_show_cart, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets each bound field back to null so the activity stops holding its views; the listeners
   * attached in bind stay on the views, and a later bind would reassign every field.
   */
  @Override public void unbind(T target) {
    target.convenientBanner = null;
    target.iv_one_image = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.productName = null;
    target.buyProducNumber = null;
    target.promotionPrice = null;
    target.originalPrice = null;
    target.tvSurplusProduct = null;
    target.shopIcon = null;
    target.shopName = null;
    target.shopBus = null;
    target.purchaseImmediately = null;
    target.mGoodsCountNumber = null;
    target.mRelativeLayout = null;
    target.sv_first = null;
    target.sl_root = null;
    target.iv_float = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.myCollection_goods = null;
    target.tvCouponOffer = null;
    target.tvMoneyDeduction = null;
    target.layoutBottombar = null;
  }
}
