/*
 * Binds OrderListActivity's fields to the views in its layout and makes the back icon call its
 * onViewClicked(). Each lookup is required, so a missing id or a wrong view type fails during bind
 * with the quoted description. unbind nulls the same seven fields.
 */
package com.cynenia.clientservice.main.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.cynenia.clientservice.R;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.homeNacLayout = (View) finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = (ImageView) finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The debounced click calls the no-argument onViewClicked, because the back icon is the
        // only view given a click handler here.
        target.onViewClicked();
      }
    });
    target.productTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.product_title, "field 'productTitle'"), R.id.product_title, "field 'productTitle'");
    target.rlQrCode = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
    // The tab strip's layout id is tl_3 while the field is named slidingTab, so a rename on either
    // side must keep this pairing.
    target.slidingTab = (SlidingTabLayout) finder.castView(finder.findRequiredView(source, R.id.tl_3, "field 'slidingTab'"), R.id.tl_3, "field 'slidingTab'");
    target.listViewpager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.list_viewpager, "field 'listViewpager'"), R.id.list_viewpager, "field 'listViewpager'");
    // right_text is stored in the field textView, which the activity turns into its date button.
    target.textView = (TextView) finder.castView(finder.findRequiredView(source, R.id.right_text, "field 'textView'"), R.id.right_text, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rlQrCode = null;
    target.slidingTab = null;
    target.listViewpager = null;
    target.textView = null;
  }
}
