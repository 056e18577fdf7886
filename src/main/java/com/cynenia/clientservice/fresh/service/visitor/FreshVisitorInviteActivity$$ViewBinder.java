/*
 * Looks up the nine views of the visitor-invite screen by id and stores each in the matching field
 * of the activity, after the parent binder has bound its own views. unbind first lets the parent
 * clear its fields, then nulls these nine so the activity no longer holds the views after
 * teardown.
 */
package com.cynenia.clientservice.fresh.service.visitor;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class FreshVisitorInviteActivity$$ViewBinder<T extends com.cynenia.clientservice.fresh.service.visitor.FreshVisitorInviteActivity> extends com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so its views are ready before these lookups. Any required id missing
    // from the layout stops binding with an error that names the field.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    // castView converts the found View to the field's declared type, here a TextView. If the
    // layout and the field type disagree, binding fails at this point.
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rv_start_invitation_time, "field 'rvStartInvitationTime'");
    target.rvStartInvitationTime = finder.castView(view, R.id.rv_start_invitation_time, "field 'rvStartInvitationTime'");
    view = finder.findRequiredView(source, R.id.tv_start_invitation_time, "field 'tvStartInvitationTime'");
    target.tvStartInvitationTime = finder.castView(view, R.id.tv_start_invitation_time, "field 'tvStartInvitationTime'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'mEtCompanyName'");
    target.mEtCompanyName = finder.castView(view, R.id.et_company_name, "field 'mEtCompanyName'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_cellphoneNum, "field 'etCellphoneNum'");
    target.etCellphoneNum = finder.castView(view, R.id.et_cellphoneNum, "field 'etCellphoneNum'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.rl_remarks, "field 'mRlRemarks'");
    target.mRlRemarks = finder.castView(view, R.id.rl_remarks, "field 'mRlRemarks'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'mTvRemarks'");
    target.mTvRemarks = finder.castView(view, R.id.tv_remarks, "field 'mTvRemarks'");
  }

  @Override public void unbind(T target) {
    // Parent fields are cleared first, in the same order as bind.
    super.unbind(target);

    target.mTvTitle = null;
    target.rvStartInvitationTime = null;
    target.tvStartInvitationTime = null;
    target.mEtCompanyName = null;
    target.etName = null;
    target.etCellphoneNum = null;
    target.tvConfirm = null;
    target.mRlRemarks = null;
    target.mTvRemarks = null;
  }
}
