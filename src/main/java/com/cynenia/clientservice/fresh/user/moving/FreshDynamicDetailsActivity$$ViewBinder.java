/*
 * Connects FreshDynamicDetailsActivity's title and list fields to their views after the parent
 * binder runs; findRequiredView fails if either id is absent. unbind clears both fields after the
 * parent's unbind.
 */
package com.cynenia.clientservice.fresh.user.moving;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshDynamicDetailsActivity$$ViewBinder<T extends FreshDynamicDetailsActivity>
extends FreshBackActivity$$ViewBinder<T>
{

	@Override
public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		super.bind(finder, target, source);

		target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
		target.mRcList = finder.castView(finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'"), R.id.rc_list, "field 'mRcList'");
	}

	/**
	 * Clearing the fields stops the activity from holding its views after unbinding.
	 */
	@Override public void unbind(T target)
	{
		super.unbind(target);

		target.mTvTitle = null;
		target.mRcList = null;
	}
}
