/*
 * Connects the address-list screen to its layout. After the parent binder runs, it looks up five
 * views by ID, stores them in the activity's fields, and routes clicks on the two header areas to
 * onViewClicked. unbind clears those same five fields; the click listeners stay on the views.
 */
package com.cynenia.clientservice.fresh.user.setting.location;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;
import com.cynenia.clientservice.fresh.util.auto.AutoSmartRefreshLayout;

public class FreshLocationListActivity$$ViewBinder<T extends FreshLocationListActivity>
        extends FreshBackActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the inherited fields are set before this screen's own views
    // are looked up.
    super.bind(finder, target, source);

    View view;
    // 找到并 绑定 tv_title TextView
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // 找到并 绑定 iv_right ImageView
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // 找到并 绑定 rc_list RecyclerView
    view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
    target.mRcList = finder.castView(view, R.id.rc_list, "field 'mRcList'");
    // 找到并 绑定 rl_right RelativeLayout
    view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onViewClicked'");
    target.mRlRight = finder.castView(view, R.id.rl_right, "field 'mRlRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // 找到并 绑定 ar_refresh AutoSmartRefreshLayout
    view = finder.findRequiredView(source, R.id.ar_refresh, "field 'mArRefresh'");
    target.mArRefresh = finder.castView(view, R.id.ar_refresh, "field 'mArRefresh'");

    // 找到并 绑定 rl_left View
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRcList = null;
    target.mRlRight = null;
    target.mArRefresh = null;
  }
}
