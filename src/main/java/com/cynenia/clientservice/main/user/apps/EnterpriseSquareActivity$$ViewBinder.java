/*
 * Binds the activity's views from the inflated layout into its fields and gives the back icon and
 * the search row click listeners that both call onViewClicked. unbind clears the same fields
 * again.
 */
package com.cynenia.clientservice.main.user.apps;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnterpriseSquareActivity$$ViewBinder<T extends com.cynenia.clientservice.main.user.apps.EnterpriseSquareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // every one of these views must exist in activity_enter_square.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    // The back icon and the search row share one handler, and onViewClicked tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not finish
    // the activity twice or open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
    target.rlQrCode = finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = finder.castView(view, R.id.rl_search, "field 'layoutSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_company_list, "field 'mRvCompanyList'");
    target.mRvCompanyList = finder.castView(view, R.id.rv_company_list, "field 'mRvCompanyList'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order. A field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightText = null;
    target.rlQrCode = null;
    target.refreshLayout = null;
    target.layoutSearch = null;
    target.mRvCompanyList = null;
  }
}
