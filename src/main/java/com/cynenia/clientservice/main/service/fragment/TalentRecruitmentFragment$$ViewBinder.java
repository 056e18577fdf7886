/*
 * Binds TalentRecruitmentFragment's list view and refresh layout into its fields by id, and nulls
 * both again on unbind, which the fragment triggers from onDestroyView; a layout missing either id
 * fails during bind.
 */
package com.cynenia.clientservice.main.service.fragment;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class TalentRecruitmentFragment$$ViewBinder<T extends TalentRecruitmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvTalentList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rvTalentList'"), R.id.rv_list, "field 'rvTalentList'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvTalentList = null;
    target.refreshLayout = null;
  }
}
