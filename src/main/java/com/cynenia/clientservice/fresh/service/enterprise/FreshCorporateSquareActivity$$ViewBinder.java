/*
 * Binds the activity's title text, list and refresh-layout fields to views in its layout, after
 * the parent binder has bound its own fields. On unbind it clears the same three fields. Each
 * lookup is required, so the quoted field name appears in the error ButterKnife raises when an id
 * is missing.
 */
package com.cynenia.clientservice.fresh.service.enterprise;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshCorporateSquareActivity$$ViewBinder<T extends FreshCorporateSquareActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rc_list, "field 'mRcList'");
    target.mRcList = finder.castView(view, R.id.rc_list, "field 'mRcList'");
    view = finder.findRequiredView(source, R.id.sr_layout, "field 'mSrLayout'");
    target.mSrLayout = finder.castView(view, R.id.sr_layout, "field 'mSrLayout'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields releases these view references once the parent has cleared its own.
    target.mTvTitle = null;
    target.mRcList = null;
    target.mSrLayout = null;
  }
}
