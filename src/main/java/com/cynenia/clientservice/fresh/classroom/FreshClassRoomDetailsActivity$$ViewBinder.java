/*
 * ButterKnife binder for the course details screen: bind finds four required views in the source
 * by id, casts them to the field types and stores them in the activity, and unbind clears those
 * same fields. The quoted field names label any lookup or cast error.
 */
package com.cynenia.clientservice.fresh.classroom;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.cynenia.clientservice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FreshClassRoomDetailsActivity$$ViewBinder<T extends FreshClassRoomDetailsActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each view is first located as required and then cast to the declared field type under
		// the same id.
		view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
		target.mTabTitle = (MagicIndicator) finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
		view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
		target.mVpPager = (ViewPager) finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
		view = finder.findRequiredView(source, R.id.video, "field 'mVideo'");
		target.mVideo = (JzvdStd) finder.castView(view, R.id.video, "field 'mVideo'");
		view = finder.findRequiredView(source, R.id.ll_left, "field 'mLlLeft'");
		target.mLlLeft = (LinearLayout) finder.castView(view, R.id.ll_left, "field 'mLlLeft'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the fields after unbinding keeps the activity from holding stale view
		// references.
		target.mTabTitle = null;
		target.mVpPager = null;
		target.mVideo = null;
		target.mLlLeft = null;
	}
}
