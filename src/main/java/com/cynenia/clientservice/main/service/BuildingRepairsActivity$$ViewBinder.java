/*
 * Connects each @Bind field of BuildingRepairsActivity to its view in the inflated layout and
 * wires the two click handlers, then clears the fields again on unbind. bind looks up every id
 * through the Finder, casts the view to the field's type and stores it on the target, reusing one
 * local view variable for each lookup. unbind nulls the same thirteen fields. bind must run after
 * the layout is set, because each lookup is required to succeed.
 */
package com.cynenia.clientservice.main.service;

import android.support.design.widget.FloatingActionButton;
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

/**
 * Generic over the activity type, so the same binder serves BuildingRepairsActivity and any
 * subclass of it.
 */
public class BuildingRepairsActivity$$ViewBinder<T extends com.cynenia.clientservice.main.service.BuildingRepairsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting this description string, if the id is absent from the
    // source, so a layout missing any of these views fails at bind time rather than later with a
    // null field.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    // The description names both the field and the click method because this one view feeds both
    // of them.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    // castView checks the found view against the field type; homeNacLayout above needs no cast
    // because its field is a plain View.
    target.titlebarIvLeft = (ImageView) finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener forwards to onViewClicked but drops a click that comes right after
    // another one, so a quick double tap on this icon reaches onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = (TextView) finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    // rightImg gets the same handler method; onViewClicked tells the two views apart by their id.
    view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = (ImageView) finder.castView(view, R.id.right_img, "field 'rightImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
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
    view = finder.findRequiredView(source, R.id.slidingtab, "field 'slidingtab'");
    target.slidingtab = (SlidingTabLayout) finder.castView(view, R.id.slidingtab, "field 'slidingtab'");
    // The layout id vp_invitation feeds the field vpbulid; the id and the field name differ, so
    // search by the id when tracing this pager.
    view = finder.findRequiredView(source, R.id.vp_invitation, "field 'vpbulid'");
    target.vpbulid = (ViewPager) finder.castView(view, R.id.vp_invitation, "field 'vpbulid'");
    // floatingActionButton gets no listener here; its click handler is set in the activity's
    // initView.
    view = finder.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton'");
    target.floatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'");
  }

  /**
   * Nulls every field set in bind, so the target stops holding view references; any use of these
   * fields after this sees null.
   */
  @Override
  public void unbind(T target) {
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
    target.slidingtab = null;
    target.vpbulid = null;
    target.floatingActionButton = null;
  }
}
