/*
 * Binds the recruitment screen's views into the activity's fields and wires the post-job button's
 * click to the activity. bind lets the base binder run first. It then finds and casts each
 * required view, failing at once if one is missing or of the wrong type. The job button also gets
 * a debouncing click listener that forwards to onClickView. unbind clears the four fields after
 * the base unbind.
 */
package com.cynenia.clientservice.fresh.service.recruitment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshRecruitmentActivity$$ViewBinder<T extends FreshRecruitmentActivity>
        extends FreshBackActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tab_title, "field 'mTabTitle'");
        target.mTabTitle = finder.castView(view, R.id.tab_title, "field 'mTabTitle'");
        view = finder.findRequiredView(source, R.id.vp_pager, "field 'mVpPager'");
        target.mVpPager = finder.castView(view, R.id.vp_pager, "field 'mVpPager'");
        // The description names both the field and the method, because this one view feeds both
        // bindings.
        view = finder.findRequiredView(source, R.id.tv_job, "field 'mTvJob' and method 'onClickView'");
        target.mTvJob = finder.castView(view, R.id.tv_job, "field 'mTvJob'");
        // DebouncingOnClickListener lets only one click through until the main thread moves on, so
        // a fast double tap cannot open the post screen twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClickView(clickedView);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the field references are cleared here; the click listener stays set on the view.
        target.mTvTitle = null;
        target.mTabTitle = null;
        target.mVpPager = null;
        target.mTvJob = null;
    }
}
