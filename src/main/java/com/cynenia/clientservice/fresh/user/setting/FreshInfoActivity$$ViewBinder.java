/*
 * Binds the personal info screen's views into the activity's fields and clears them on unbind.
 * bind lets the parent binder set the base activity's views first. It then looks up each id and
 * fails with the quoted field name if a view is missing or has the wrong type. unbind runs the
 * parent's unbind before nulling the fields, leaving the activity with no view references.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshInfoActivity$$ViewBinder<T extends FreshInfoActivity> extends FreshBackActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // mIvAvatar must be an ImageView in this layout, since the activity hands it to
    // FreshUtils.loadCircleImg.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
    // The three rl_ rows bound here are the only views the activity makes clickable. The other
    // text fields are display-only.
    view = finder.findRequiredView(source, R.id.rl_avatar, "field 'mRlAvatar'");
    target.mRlAvatar = finder.castView(view, R.id.rl_avatar, "field 'mRlAvatar'");
    view = finder.findRequiredView(source, R.id.rl_nickname, "field 'mRlNickname'");
    target.mRlNickname = finder.castView(view, R.id.rl_nickname, "field 'mRlNickname'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
    target.mTvNickname = finder.castView(view, R.id.tv_nickname, "field 'mTvNickname'");
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'mRlSex'");
    target.mRlSex = finder.castView(view, R.id.rl_sex, "field 'mRlSex'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_account, "field 'mTvAccount'");
    target.mTvAccount = finder.castView(view, R.id.tv_account, "field 'mTvAccount'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'");
    target.mTvBirthday = finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
    // The id and the field name both keep the mixed-case spelling tv_IDcard. Each must match the
    // layout and the activity exactly.
    view = finder.findRequiredView(source, R.id.tv_IDcard, "field 'mTvIDcard'");
    target.mTvIDcard = finder.castView(view, R.id.tv_IDcard, "field 'mTvIDcard'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvTitle = null;
    target.mIvAvatar = null;
    target.mRlAvatar = null;
    target.mRlNickname = null;
    target.mTvNickname = null;
    target.mRlSex = null;
    target.mTvSex = null;
    target.mTvName = null;
    target.mTvAccount = null;
    target.mTvBirthday = null;
    target.mTvIDcard = null;
    target.mTvPhone = null;
  }
}
