/*
 * Connects FreshCreateDynamicActivity's annotated fields to its inflated views. bind runs the
 * parent binder first, then looks up each required id in the source, casts the view and stores it
 * on the target. unbind calls the parent and clears the same four fields so the activity no longer
 * holds the views.
 */
package com.cynenia.clientservice.fresh.user.moving;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshCreateDynamicActivity$$ViewBinder<T extends FreshCreateDynamicActivity>
extends FreshBackActivity$$ViewBinder<T>
{

	@Override
public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		super.bind(finder, target, source);

		target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
		target.mRcImg = finder.castView(finder.findRequiredView(source, R.id.rc_img, "field 'mRcImg'"), R.id.rc_img, "field 'mRcImg'");
		View view;
		// tv_right is looked up once and used both for the field and for the click listener that
		// calls onClickView.
		view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClickView'");
		target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so one burst of
		// taps triggers onClickView once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClickView();
			}
		});
		target.mEtContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'"), R.id.et_content, "field 'mEtContent'");
	}

	@Override public void unbind(T target)
	{
		super.unbind(target);

		target.mTvTitle = null;
		target.mRcImg = null;
		target.mTvRight = null;
		target.mEtContent = null;
	}
}
