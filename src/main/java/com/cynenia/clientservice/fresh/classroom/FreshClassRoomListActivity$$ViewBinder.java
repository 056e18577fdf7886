/*
 * Binds the class-room list screen's views. After the parent binder runs, bind looks up the title,
 * right icon, hint text, list and refresh layout by id and stores each one in the target's field.
 * unbind clears those same five fields after the parent's unbind.
 */
package com.cynenia.clientservice.fresh.classroom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreshClassRoomListActivity$$ViewBinder<T extends FreshClassRoomListActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and castView converts the
    // found view to the field's type. The quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.mTvHint = finder.castView(view, R.id.tv_hint, "field 'mTvHint'");
    view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
    target.mRcList = finder.castView(view, R.id.rc_list, "field 'mRcList'");
    view = finder.findRequiredView(source, R.id.sm_refresh, "field 'mSmRefresh'");
    target.mSmRefresh = finder.castView(view, R.id.sm_refresh, "field 'mSmRefresh'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvHint = null;
    target.mRcList = null;
    target.mSmRefresh = null;
  }
}
