/*
 * ButterKnife binder for the comments screen: it first lets the parent screen's binder bind the
 * inherited fields, then finds and casts the title, list and refresh layout into the activity.
 * unbind likewise clears the parent's fields before nulling these three.
 */
package com.cynenia.clientservice.fresh.classroom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreshClassRoomEvaluationActivity$$ViewBinder<T extends FreshClassRoomEvaluationActivity>
		extends FreshBackActivity$$ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Calling the parent binder first binds the inherited fields before this screen's own
		// views.
		super.bind(finder, target, source);
		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
		target.mRcList = (RecyclerView) finder.castView(view, R.id.rc_list, "field 'mRcList'");
		view = finder.findRequiredView(source, R.id.sm_refresh, "field 'mSmRefresh'");
		target.mSmRefresh = (SmartRefreshLayout) finder.castView(view, R.id.sm_refresh, "field 'mSmRefresh'");
	}

	@Override
	public void unbind(T target) {
		// The parent's fields are cleared first, matching the order used in bind.
		super.unbind(target);
		target.mTvTitle = null;
		target.mRcList = null;
		target.mSmRefresh = null;
	}
}
