/*
 * Binds the post-recruitment screen's views into the activity's fields, and clears those fields
 * again on unbind. bind first lets the base binder fill the inherited fields. It then looks up
 * each id in source and casts the view to its field's type. unbind calls the base unbind and then
 * nulls the same eleven fields that bind set.
 */
package com.cynenia.clientservice.fresh.service.recruitment;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshPostRecruitmentActivity$$ViewBinder<T extends FreshPostRecruitmentActivity>
        extends FreshBackActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs before the lookups below, so the base activity's views are bound first and this
        // class only adds its own.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails at once if the layout lacks the id, and the quoted text names the
        // field in that error. castView fails the same way if the view is not of the field's type.
        view = finder.findRequiredView(source, R.id.et_post, "field 'mEtPost'");
        target.mEtPost = finder.castView(view, R.id.et_post, "field 'mEtPost'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
        target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
        // The generic recyclerView id fills the image grid field mRcImg, so the layout must keep
        // that exact id.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRcImg'");
        target.mRcImg = finder.castView(view, R.id.recyclerView, "field 'mRcImg'");
        view = finder.findRequiredView(source, R.id.rg_recruitment, "field 'mRgRecruitment'");
        target.mRgRecruitment = finder.castView(view, R.id.rg_recruitment, "field 'mRgRecruitment'");
        view = finder.findRequiredView(source, R.id.rb_full_time, "field 'mRbFullTime'");
        target.mRbFullTime = finder.castView(view, R.id.rb_full_time, "field 'mRbFullTime'");
        view = finder.findRequiredView(source, R.id.rb_part_time, "field 'mRbPartTime'");
        target.mRbPartTime = finder.castView(view, R.id.rb_part_time, "field 'mRbPartTime'");
        view = finder.findRequiredView(source, R.id.rb_practice, "field 'mRbPractice'");
        target.mRbPractice = finder.castView(view, R.id.rb_practice, "field 'mRbPractice'");
        view = finder.findRequiredView(source, R.id.re_salary, "field 'mReSalary'");
        target.mReSalary = finder.castView(view, R.id.re_salary, "field 'mReSalary'");
        view = finder.findRequiredView(source, R.id.tv_salary, "field 'mTvSalary'");
        target.mTvSalary = finder.castView(view, R.id.tv_salary, "field 'mTvSalary'");
        view = finder.findRequiredView(source, R.id.et_details, "field 'mEtDetails'");
        target.mEtDetails = finder.castView(view, R.id.et_details, "field 'mEtDetails'");
    }

    @Override
    public void unbind(T target) {
        // The base fields are cleared first, then this class's own.
        super.unbind(target);

        // Nulling every field bound above stops the activity from holding view references after it
        // unbinds.
        target.mEtPost = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mRcImg = null;
        target.mRgRecruitment = null;
        target.mRbFullTime = null;
        target.mRbPartTime = null;
        target.mRbPractice = null;
        target.mReSalary = null;
        target.mTvSalary = null;
        target.mEtDetails = null;
    }
}
