/*
 * Connects a DistributeFragment to its layout views. bind looks up four required views by id in
 * the given source, casts each to TextView and stores it in the matching target field. unbind sets
 * those same fields back to null. The fragment reaches both methods through ButterKnife.bind and
 * ButterKnife.unbind.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class DistributeFragment$$ViewBinder<T extends DistributeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source, and the quoted field name only goes
   * into that error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvDescribe = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'"), R.id.tv_describe, "field 'tvDescribe'");
    target.selectReportExecutor = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.select_report_executor, "field 'selectReportExecutor'"), R.id.select_report_executor, "field 'selectReportExecutor'");
    target.selectReportExecutorgroup = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.select_report_executorgroup, "field 'selectReportExecutorgroup'"), R.id.select_report_executorgroup, "field 'selectReportExecutorgroup'");
    target.selectReportAssignor = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.select_report_assignor, "field 'selectReportAssignor'"), R.id.select_report_assignor, "field 'selectReportAssignor'");
  }

  @Override public void unbind(T target) {
    target.tvDescribe = null;
    target.selectReportExecutor = null;
    target.selectReportExecutorgroup = null;
    target.selectReportAssignor = null;
  }
}
