/*
 * Connects an ExecuteFragment to its layout. bind finds seven required views by id in source,
 * casts six to TextView and one to MultiImageView, and stores them in the target's fields. unbind
 * nulls the same seven fields. findRequiredView throws when an id is absent, and the quoted field
 * name is used only in that error message.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.MultiImageView;

public class ExecuteFragment$$ViewBinder<T extends ExecuteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvWorkId = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_work_id, "field 'tvWorkId'"), R.id.tv_work_id, "field 'tvWorkId'");
    target.tvDescribe = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'"), R.id.tv_describe, "field 'tvDescribe'");
    target.selectReportExecutor = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.select_report_executor, "field 'selectReportExecutor'"), R.id.select_report_executor, "field 'selectReportExecutor'");
    target.selectReportExecutorgroup = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.select_report_executorgroup, "field 'selectReportExecutorgroup'"), R.id.select_report_executorgroup, "field 'selectReportExecutorgroup'");
    target.selectReportAssignor = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.select_report_assignor, "field 'selectReportAssignor'"), R.id.select_report_assignor, "field 'selectReportAssignor'");
    target.selectReportExecuteTime = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.select_report_execute_time, "field 'selectReportExecuteTime'"), R.id.select_report_execute_time, "field 'selectReportExecuteTime'");
    // The field multiimgRepair is bound to the id multiimg_repair_ececute, so the id name and the
    // field name differ here.
    target.multiimgRepair = (MultiImageView) finder.castView((View)finder.findRequiredView(source, R.id.multiimg_repair_ececute, "field 'multiimgRepair'"), R.id.multiimg_repair_ececute, "field 'multiimgRepair'");
  }

  /**
   * Clearing the fields drops the fragment's references to its views once onDestroyView calls
   * ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.tvWorkId = null;
    target.tvDescribe = null;
    target.selectReportExecutor = null;
    target.selectReportExecutorgroup = null;
    target.selectReportAssignor = null;
    target.selectReportExecuteTime = null;
    target.multiimgRepair = null;
  }
}
