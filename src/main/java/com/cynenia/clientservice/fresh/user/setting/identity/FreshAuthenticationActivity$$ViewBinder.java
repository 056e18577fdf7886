/*
 * Binds the authentication screen's layout to its activity. After the base binder runs, bind looks
 * up two clickable rows, two check icons and the title text view, stores each in the matching
 * activity field, and fails if any id is missing from the layout. No click listeners are attached
 * here, because the activity adds them itself once the upload status is known. unbind clears all
 * five fields after the base unbind.
 */
package com.cynenia.clientservice.fresh.user.setting.identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshAuthenticationActivity$$ViewBinder<T extends FreshAuthenticationActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rl_idcard_certification, "field 'mRlIdcardCertification'");
    // castView casts to the field's declared type, here RelativeLayout, and fails with the quoted
    // field name if the view has another type.
    target.mRlIdcardCertification = finder.castView(view, R.id.rl_idcard_certification, "field 'mRlIdcardCertification'");
    view = finder.findRequiredView(source, R.id.rl_face_collection, "field 'mRlFaceCollection'");
    target.mRlFaceCollection = finder.castView(view, R.id.rl_face_collection, "field 'mRlFaceCollection'");
    view = finder.findRequiredView(source, R.id.iv_idcard_isCollected, "field 'mIvIdcardIsCollected'");
    target.mIvIdcardIsCollected = finder.castView(view, R.id.iv_idcard_isCollected, "field 'mIvIdcardIsCollected'");
    view = finder.findRequiredView(source, R.id.iv_face_isCollected, "field 'mIvFaceIsCollected'");
    target.mIvFaceIsCollected = finder.castView(view, R.id.iv_face_isCollected, "field 'mIvFaceIsCollected'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRlIdcardCertification = null;
    target.mRlFaceCollection = null;
    target.mIvIdcardIsCollected = null;
    target.mIvFaceIsCollected = null;
    target.mTvTitle = null;
  }
}
