/*
 * Connects ReportFragment to its inflated layout. bind looks up ten selector text views, the image
 * grid and the multi-image view by id, and stores each one in the fragment's matching field. It
 * also gives the ten selectors a click listener that forwards to onViewClicked. unbind clears the
 * same twelve fields, and ReportFragment calls it through ButterKnife.unbind in onDestroyView, so
 * the fragment keeps no views after its view is gone. Every lookup is required, so a layout that
 * lacks one of these ids fails at bind time rather than later with a null field.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * T is limited to ReportFragment and its subclasses, which lets this code write the fragment's
 * package-private fields directly; this class therefore has to stay in the fragment's package.
 */
public class ReportFragment$$ViewBinder<T extends ReportFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what finder searches, here the root view that ReportFragment inflates in
   * onCreateView. The local view is reused for each lookup, so each listener is attached before
   * the next lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing and uses the quoted text to name the field and
    // method in the message. castView then checks that the view fits the field's declared type,
    // TextView here.
    view = finder.findRequiredView(source, R.id.select_report_source, "field 'selectReportSource' and method 'onViewClicked'");
    target.selectReportSource = finder.castView(view, R.id.select_report_source, "field 'selectReportSource'");
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, so one double tap does not run onViewClicked twice. target is final so the
    // anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for each remaining selector: find it, cast it into the field, then route its
    // clicks to the single onViewClicked, which tells the selectors apart by view id.
    view = finder.findRequiredView(source, R.id.select_report_type, "field 'selectReportType' and method 'onViewClicked'");
    target.selectReportType = finder.castView(view, R.id.select_report_type, "field 'selectReportType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_report_nature, "field 'selectReportNature' and method 'onViewClicked'");
    target.selectReportNature = finder.castView(view, R.id.select_report_nature, "field 'selectReportNature'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_report_level, "field 'selectReportLevel' and method 'onViewClicked'");
    target.selectReportLevel = finder.castView(view, R.id.select_report_level, "field 'selectReportLevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_report_department, "field 'selectReportDepartment' and method 'onViewClicked'");
    target.selectReportDepartment = finder.castView(view, R.id.select_report_department, "field 'selectReportDepartment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_report_person, "field 'selectReportPerson' and method 'onViewClicked'");
    target.selectReportPerson = finder.castView(view, R.id.select_report_person, "field 'selectReportPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_report_phone, "field 'selectReportPhone' and method 'onViewClicked'");
    target.selectReportPhone = finder.castView(view, R.id.select_report_phone, "field 'selectReportPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_report_user, "field 'selectReportUser' and method 'onViewClicked'");
    target.selectReportUser = finder.castView(view, R.id.select_report_user, "field 'selectReportUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_report_user_phone, "field 'selectReportUserPhone' and method 'onViewClicked'");
    target.selectReportUserPhone = finder.castView(view, R.id.select_report_user_phone, "field 'selectReportUserPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_report_site, "field 'selectReportSite' and method 'onViewClicked'");
    target.selectReportSite = finder.castView(view, R.id.select_report_site, "field 'selectReportSite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image grid and the multi-image view are bound without listeners; ReportFragment wires
    // their click handling itself in initView.
    target.rvImage = finder.castView(finder.findRequiredView(source, R.id.rv_image, "field 'rvImage'"), R.id.rv_image, "field 'rvImage'");
    target.multiimgRepair = finder.castView(finder.findRequiredView(source, R.id.multiimg_repair, "field 'multiimgRepair'"), R.id.multiimg_repair, "field 'multiimgRepair'");
  }

  /**
   * Nulls exactly the fields set in bind, so views from a destroyed layout are not kept reachable
   * through the fragment; the click listeners stay on those views and go away with them.
   */
  @Override public void unbind(T target) {
    target.selectReportSource = null;
    target.selectReportType = null;
    target.selectReportNature = null;
    target.selectReportLevel = null;
    target.selectReportDepartment = null;
    target.selectReportPerson = null;
    target.selectReportPhone = null;
    target.selectReportUser = null;
    target.selectReportUserPhone = null;
    target.selectReportSite = null;
    target.rvImage = null;
    target.multiimgRepair = null;
  }
}
