/*
 * Finds the ten views of the ID card information screen in the given source, checks that each is
 * present, casts it to its field's type and stores it in the target; unbind sets the same fields
 * back to null. The parent binder runs first in both methods, so the base back-screen views are
 * handled before these.
 */
package com.cynenia.clientservice.fresh.user.setting.identity;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshIDCardInformationActivity$$ViewBinder<T extends FreshIDCardInformationActivity>
		extends FreshBackActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// Each description string names its field, so a view id missing from the layout can be
		// traced to that field in the resulting error.
		view = finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'");
		target.mRlBar = finder.castView(view, R.id.rl_bar, "field 'mRlBar'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
		target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
		view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'");
		target.mTvBirthday = finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
		view = finder.findRequiredView(source, R.id.tv_idcard, "field 'mTvIdcard'");
		target.mTvIdcard = finder.castView(view, R.id.tv_idcard, "field 'mTvIdcard'");
		view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
		target.mTvSex = finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
		view = finder.findRequiredView(source, R.id.tv_ethnic, "field 'mTvEthnic'");
		target.mTvEthnic = finder.castView(view, R.id.tv_ethnic, "field 'mTvEthnic'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
		target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
		view = finder.findRequiredView(source, R.id.tv_issueAuthority, "field 'mTvIssueAuthority'");
		target.mTvIssueAuthority = finder.castView(view, R.id.tv_issueAuthority, "field 'mTvIssueAuthority'");
		view = finder.findRequiredView(source, R.id.tv_Upload, "field 'mTvUpload'");
		target.mTvUpload = finder.castView(view, R.id.tv_Upload, "field 'mTvUpload'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		// Nulling the fields after the parent unbind means the target no longer refers to any view
		// of this layout.
		target.mRlBar = null;
		target.mTvTitle = null;
		target.mTvName = null;
		target.mTvBirthday = null;
		target.mTvIdcard = null;
		target.mTvSex = null;
		target.mTvEthnic = null;
		target.mTvAddress = null;
		target.mTvIssueAuthority = null;
		target.mTvUpload = null;
	}
}
