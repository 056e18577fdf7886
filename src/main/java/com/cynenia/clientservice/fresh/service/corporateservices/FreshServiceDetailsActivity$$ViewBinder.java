/*
 * ButterKnife binder that fills the nine view fields of the service detail screen from its layout,
 * after the parent binder has bound the fields it owns, and clears them again on unbind. Each
 * field is found by its resource id and cast to the field's declared type; the quoted field name
 * only goes into the error message.
 */
package com.cynenia.clientservice.fresh.service.corporateservices;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshServiceDetailsActivity$$ViewBinder<T extends FreshServiceDetailsActivity> extends FreshBackActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so views declared by the base back activity are set before
    // this screen's own ones.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not of the field's type, so a layout change that drops or retypes one of these views
    // fails at bind time.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
    target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'mTvIntroduction'");
    target.mTvIntroduction = finder.castView(view, R.id.tv_introduction, "field 'mTvIntroduction'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
    view = finder.findRequiredView(source, R.id.tv_advantage, "field 'mTvAdvantage'");
    target.mTvAdvantage = finder.castView(view, R.id.tv_advantage, "field 'mTvAdvantage'");
    view = finder.findRequiredView(source, R.id.rv_expert, "field 'mRvExpert'");
    target.mRvExpert = finder.castView(view, R.id.rv_expert, "field 'mRvExpert'");
    view = finder.findRequiredView(source, R.id.rv_case, "field 'mRvCase'");
    target.mRvCase = finder.castView(view, R.id.rv_case, "field 'mRvCase'");
    view = finder.findRequiredView(source, R.id.ll_advisory_phone, "field 'mLlAdvisoryPhone'");
    target.mLlAdvisoryPhone = finder.castView(view, R.id.ll_advisory_phone, "field 'mLlAdvisoryPhone'");
    view = finder.findRequiredView(source, R.id.ll_advisory_online, "field 'mLlAdvisoryOnline'");
    target.mLlAdvisoryOnline = finder.castView(view, R.id.ll_advisory_online, "field 'mLlAdvisoryOnline'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling each field drops the activity's references to the views; any field added to bind
    // needs a matching line here.
    target.mTvTitle = null;
    target.mIvImg = null;
    target.mTvIntroduction = null;
    target.mRvContent = null;
    target.mTvAdvantage = null;
    target.mRvExpert = null;
    target.mRvCase = null;
    target.mLlAdvisoryPhone = null;
    target.mLlAdvisoryOnline = null;
  }
}
