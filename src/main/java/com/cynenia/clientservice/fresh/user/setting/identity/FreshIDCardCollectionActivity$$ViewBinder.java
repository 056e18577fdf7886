/*
 * Looks up each view the ID card collection screen needs in the given source and stores it in the
 * matching field of the target, and unbind clears those fields again. Both methods call the parent
 * binder first, so the back-screen views are handled before this screen's five.
 */
package com.cynenia.clientservice.fresh.user.setting.identity;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshIDCardCollectionActivity$$ViewBinder<T extends FreshIDCardCollectionActivity>
		extends FreshBackActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// Each lookup is required, so a missing id fails with the quoted field name in the error,
		// and the cast then gives the view the declared type of that field.
		view = finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'");
		target.mRlBar = finder.castView(view, R.id.rl_bar, "field 'mRlBar'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.iv_idcard_positive, "field 'mIvIdcardPositive'");
		target.mIvIdcardPositive = finder.castView(view, R.id.iv_idcard_positive, "field 'mIvIdcardPositive'");
		view = finder.findRequiredView(source, R.id.iv_idcard_back, "field 'mIvIdcardBack'");
		target.mIvIdcardBack = finder.castView(view, R.id.iv_idcard_back, "field 'mIvIdcardBack'");
		view = finder.findRequiredView(source, R.id.tv_Upload, "field 'mTvUpload'");
		target.mTvUpload = finder.castView(view, R.id.tv_Upload, "field 'mTvUpload'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		target.mRlBar = null;
		target.mTvTitle = null;
		target.mIvIdcardPositive = null;
		target.mIvIdcardBack = null;
		target.mTvUpload = null;
	}
}
