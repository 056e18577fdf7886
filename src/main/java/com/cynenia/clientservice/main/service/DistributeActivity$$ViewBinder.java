/*
 * Connects a DistributeActivity (or a subclass) to its inflated views. bind looks up each of
 * sixteen ids in source through the Finder, casts each view to its field's declared type and
 * stores it on target. It also gives three of those views a debounced click listener that calls
 * target.onViewClicked. unbind sets the same sixteen fields back to null but leaves the listeners
 * on the views. bind needs every id to be present in source already.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class DistributeActivity$$ViewBinder<T extends DistributeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // homeNacLayout is declared as a plain View, so the found view is stored without a
        // castView step. The quoted description goes into the error raised when the id is absent
        // from the layout.
        view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        target.homeNacLayout = view;
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // The listener is a ButterKnife debouncer, so a quick second tap that arrives before the
        // first click is handled is dropped instead of reaching onViewClicked twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // All three clickable views share this one handler, and
                        // target.onViewClicked tells them apart by view id. target is final so
                        // this anonymous class can capture it.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
        // castView converts the view to the TextView type of productTitle. If the layout's view
        // has another type, binding fails at once with the given description rather than later
        // with a bare ClassCastException.
        target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        view = finder.findRequiredView(source, R.id.right_img, "field 'rightImg'");
        target.rightImg = finder.castView(view, R.id.right_img, "field 'rightImg'");
        view = finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'");
        target.etSearchGoods = finder.castView(view, R.id.et_search_goods, "field 'etSearchGoods'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view = finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'");
        target.tvSearchGoods = finder.castView(view, R.id.tv_search_goods, "field 'tvSearchGoods'");
        view = finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
        target.layoutItemSearchGoods = finder.castView(view, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
        view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
        target.rlQrCode = finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
        view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
        target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
        view = finder.findRequiredView(source, R.id.select_report_executor, "field 'selectReportExecutor'");
        target.selectReportExecutor = finder.castView(view, R.id.select_report_executor, "field 'selectReportExecutor'");
        view = finder.findRequiredView(source, R.id.select_report_executorgroup, "field 'selectReportExecutorgroup'");
        target.selectReportExecutorgroup = finder.castView(view, R.id.select_report_executorgroup, "field 'selectReportExecutorgroup'");
        view = finder.findRequiredView(source, R.id.select_report_assignor, "field 'selectReportAssignor'");
        target.selectReportAssignor = finder.castView(view, R.id.select_report_assignor, "field 'selectReportAssignor'");
        view = finder.findRequiredView(source, R.id.tv_assignment_work, "field 'tvAssignmentWork' and method 'onViewClicked'");
        target.tvAssignmentWork = finder.castView(view, R.id.tv_assignment_work, "field 'tvAssignmentWork'");
        // The assignment view gets the same debounced forwarding as the back image, so a tap on it
        // also lands in onViewClicked with this view as the argument.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.reset_report, "field 'resetReport' and method 'onViewClicked'");
        target.resetReport = finder.castView(view, R.id.reset_report, "field 'resetReport'");
        // resetReport is the third and last clickable view, and its clicks take the same route.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order bind set them, so the target no longer holds
        // any of the sixteen views after unbind.
        target.homeNacLayout = null;
        target.titlebarIvLeft = null;
        target.productTitle = null;
        target.rightText = null;
        target.rightImg = null;
        target.etSearchGoods = null;
        target.rlSearch = null;
        target.tvSearchGoods = null;
        target.layoutItemSearchGoods = null;
        target.rlQrCode = null;
        target.tvDescribe = null;
        target.selectReportExecutor = null;
        target.selectReportExecutorgroup = null;
        target.selectReportAssignor = null;
        target.tvAssignmentWork = null;
        target.resetReport = null;
    }
}
