/*
 * Connects ForgetPasswordActivity's layout to its fields. bind looks up each id in the source,
 * casts it to the field's declared type and assigns it. It also attaches click handlers to the
 * obtain-code and reset-password views, both of which forward to onViewClicked. unbind nulls every
 * field that bind set. A missing id or a view of the wrong type stops binding at that view with an
 * error naming the field, so layout changes must keep every id listed here.
 */
package com.cynenia.clientservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.view.ClearEditText;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. A listener attached right after an assignment
        // therefore goes on the view just found.
        View view;
        // Each pair of lines does the same two steps: findRequiredView throws if the id is
        // missing, and castView checks the view against the field's type. The quoted descriptions
        // name the field to look at when either step fails.
        view = finder.findRequiredView(source, R.id.radio_left, "field 'radioLeft'");
        target.radioLeft = finder.castView(view, R.id.radio_left, "field 'radioLeft'");
        view = finder.findRequiredView(source, R.id.radio_right, "field 'radioRight'");
        target.radioRight = finder.castView(view, R.id.radio_right, "field 'radioRight'");
        view = finder.findRequiredView(source, R.id.public_radio_group, "field 'publicRadioGroup'");
        target.publicRadioGroup = finder.castView(view, R.id.public_radio_group, "field 'publicRadioGroup'");
        view = finder.findRequiredView(source, R.id.et_searchcall, "field 'etSearchcall'");
        target.etSearchcall = finder.castView(view, R.id.et_searchcall, "field 'etSearchcall'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view = finder.findRequiredView(source, R.id.search_tvcancel, "field 'searchTvcancel'");
        target.searchTvcancel = finder.castView(view, R.id.search_tvcancel, "field 'searchTvcancel'");
        view = finder.findRequiredView(source, R.id.call_llsearch, "field 'callLlsearch'");
        target.callLlsearch = finder.castView(view, R.id.call_llsearch, "field 'callLlsearch'");
        view = finder.findRequiredView(source, R.id.titlebar_tv, "field 'titlebarTv'");
        target.titlebarTv = finder.castView(view, R.id.titlebar_tv, "field 'titlebarTv'");
        view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'");
        target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
        view = finder.findRequiredView(source, R.id.titlebar_iv_right, "field 'titlebarIvRight'");
        target.titlebarIvRight = finder.castView(view, R.id.titlebar_iv_right, "field 'titlebarIvRight'");
        view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
        target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        view = finder.findRequiredView(source, R.id.titlebar_tv_left, "field 'titlebarTvLeft'");
        target.titlebarTvLeft = finder.castView(view, R.id.titlebar_tv_left, "field 'titlebarTvLeft'");
        view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
        target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
        view = finder.findRequiredView(source, R.id.img_two_right, "field 'imgTwoRight'");
        target.imgTwoRight = finder.castView(view, R.id.img_two_right, "field 'imgTwoRight'");
        view = finder.findRequiredView(source, R.id.rl_two_right, "field 'rlTwoRight'");
        target.rlTwoRight = finder.castView(view, R.id.rl_two_right, "field 'rlTwoRight'");
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
        target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
        view = finder.findRequiredView(source, R.id.public_app_title_layout, "field 'publicAppTitleLayout'");
        target.publicAppTitleLayout = finder.castView(view, R.id.public_app_title_layout, "field 'publicAppTitleLayout'");
        // etForgetPhone, etForgetPwd and etForgetAgainpwd are declared as ClearEditText, so the
        // views at these ids must be that subclass for the cast to succeed.
        view = finder.findRequiredView(source, R.id.et_forget_phone, "field 'etForgetPhone'");
        target.etForgetPhone = finder.castView(view, R.id.et_forget_phone, "field 'etForgetPhone'");
        view = finder.findRequiredView(source, R.id.et_forget_code, "field 'etForgetCode'");
        target.etForgetCode = finder.castView(view, R.id.et_forget_code, "field 'etForgetCode'");
        // The description names both the field and the method because this view is stored and also
        // gets a click listener below.
        view = finder.findRequiredView(source, R.id.tv_forget_obtain_code, "field 'tvForgetObtainCode' and method 'onViewClicked'");
        target.tvForgetObtainCode = finder.castView(view, R.id.tv_forget_obtain_code, "field 'tvForgetObtainCode'");
        // The clicked view is passed through, so onViewClicked tells the obtain-code and reset
        // buttons apart by their ids. Repeat taps in quick succession are suppressed by the
        // debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_forget_pwd, "field 'etForgetPwd'");
        target.etForgetPwd = finder.castView(view, R.id.et_forget_pwd, "field 'etForgetPwd'");
        view = finder.findRequiredView(source, R.id.et_forget_againpwd, "field 'etForgetAgainpwd'");
        target.etForgetAgainpwd = finder.castView(view, R.id.et_forget_againpwd, "field 'etForgetAgainpwd'");
        // Same pattern as the obtain-code button: store the view, then route its clicks to
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_forget_reset_password, "field 'tvForgetResetPassword' and method 'onViewClicked'");
        target.tvForgetResetPassword = finder.castView(view, R.id.tv_forget_reset_password, "field 'tvForgetResetPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the references in the same order they were set, so the activity stops holding views
     * after unbinding. The click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.radioLeft = null;
        target.radioRight = null;
        target.publicRadioGroup = null;
        target.etSearchcall = null;
        target.rlSearch = null;
        target.searchTvcancel = null;
        target.callLlsearch = null;
        target.titlebarTv = null;
        target.titleTvRight = null;
        target.titlebarIvRight = null;
        target.llTitleRight = null;
        target.titlebarIvLeft = null;
        target.titlebarTvLeft = null;
        target.rlLeft = null;
        target.imgTwoRight = null;
        target.rlTwoRight = null;
        target.imgRight = null;
        target.rlRight = null;
        target.publicAppTitleLayout = null;
        target.etForgetPhone = null;
        target.etForgetCode = null;
        target.tvForgetObtainCode = null;
        target.etForgetPwd = null;
        target.etForgetAgainpwd = null;
        target.tvForgetResetPassword = null;
    }
}
