/*
 * Connects VerificationFragment's six view fields, five TextViews and one MultiImageView, to the
 * views with matching ids in the given root, and clears them again. Each lookup fails with an
 * error naming the field if its id is missing, and each view that is found is cast to the field's
 * type before being stored.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.MultiImageView;

public class VerificationFragment$$ViewBinder<T extends VerificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_work_id, "field 'tvWorkId'");
    target.tvWorkId = finder.castView(view, R.id.tv_work_id, "field 'tvWorkId'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    // The field text keeps the target field's own spelling, so an error message names the field
    // exactly as it is declared.
    view = finder.findRequiredView(source, R.id.select_report_executor, "field 'tvSelectReportEceutor'");
    target.tvSelectReportEceutor = finder.castView(view, R.id.select_report_executor, "field 'tvSelectReportEceutor'");
    view = finder.findRequiredView(source, R.id.select_report_executorgroup, "field 'tvSelectReportExecutorgroup'");
    target.tvSelectReportExecutorgroup = finder.castView(view, R.id.select_report_executorgroup, "field 'tvSelectReportExecutorgroup'");
    view = finder.findRequiredView(source, R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = finder.castView(view, R.id.tv_situation, "field 'tvSituation'");
    view = finder.findRequiredView(source, R.id.multiimg_repair_verification, "field 'multiimgRepair'");
    target.multiimgRepair = finder.castView(view, R.id.multiimg_repair_verification, "field 'multiimgRepair'");
  }

  /**
   * Sets all six fields back to null, so code that runs after the view is destroyed sees null
   * rather than the old views.
   */
  @Override public void unbind(T target) {
    target.tvWorkId = null;
    target.tvDescribe = null;
    target.tvSelectReportEceutor = null;
    target.tvSelectReportExecutorgroup = null;
    target.tvSituation = null;
    target.multiimgRepair = null;
  }
}
