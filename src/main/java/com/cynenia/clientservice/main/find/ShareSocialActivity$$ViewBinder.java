/*
 * Connects the @Bind fields of a ShareSocialActivity, or a subclass of it, to views found in a
 * source object through ButterKnife. bind looks up each id with findRequiredView, casts the result
 * with castView to the field's type and stores it on the target. unbind clears the same fields.
 * Each quoted string names its field, so a lookup or cast error points at that field. bind needs
 * the content view to exist already, and the fields are only usable between bind and unbind.
 */
package com.cynenia.clientservice.main.find;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

public class ShareSocialActivity$$ViewBinder<T extends ShareSocialActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each pair of lines finds a view, then
        // casts it into its target field.
        View view;
        // findRequiredView fails when the id is absent from the source, and castView fails when
        // the view has a different type. The first such failure stops bind, so later fields in
        // this list stay unset.
        view = finder.findRequiredView(source, R.id.radio_left, "field 'radioLeft'");
        target.radioLeft = (RadioButton) finder.castView(view, R.id.radio_left, "field 'radioLeft'");
        view = finder.findRequiredView(source, R.id.radio_right, "field 'radioRight'");
        target.radioRight = (RadioButton) finder.castView(view, R.id.radio_right, "field 'radioRight'");
        // The two radio buttons bound above are looked up separately from their group, so each one
        // is a direct field even though the group also holds them.
        view = finder.findRequiredView(source, R.id.public_radio_group, "field 'publicRadioGroup'");
        target.publicRadioGroup = (RadioGroup) finder.castView(view, R.id.public_radio_group, "field 'publicRadioGroup'");
        view = finder.findRequiredView(source, R.id.et_searchcall, "field 'etSearchcall'");
        target.etSearchcall = (EditText) finder.castView(view, R.id.et_searchcall, "field 'etSearchcall'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        target.rlSearch = (LinearLayout) finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view = finder.findRequiredView(source, R.id.search_tvcancel, "field 'searchTvcancel'");
        target.searchTvcancel = (TextView) finder.castView(view, R.id.search_tvcancel, "field 'searchTvcancel'");
        view = finder.findRequiredView(source, R.id.call_llsearch, "field 'callLlsearch'");
        target.callLlsearch = (LinearLayout) finder.castView(view, R.id.call_llsearch, "field 'callLlsearch'");
        // The title-bar pairs are independent lookups. Their order here does not change the
        // result, only which field is reported first on failure.
        view = finder.findRequiredView(source, R.id.titlebar_tv, "field 'titlebarTv'");
        target.titlebarTv = (TextView) finder.castView(view, R.id.titlebar_tv, "field 'titlebarTv'");
        view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'");
        target.titleTvRight = (TextView) finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
        view = finder.findRequiredView(source, R.id.titlebar_iv_right, "field 'titlebarIvRight'");
        target.titlebarIvRight = (ImageView) finder.castView(view, R.id.titlebar_iv_right, "field 'titlebarIvRight'");
        view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
        target.llTitleRight = (LinearLayout) finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        target.titlebarIvLeft = (ImageView) finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        view = finder.findRequiredView(source, R.id.titlebar_tv_left, "field 'titlebarTvLeft'");
        target.titlebarTvLeft = (TextView) finder.castView(view, R.id.titlebar_tv_left, "field 'titlebarTvLeft'");
        view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
        target.rlLeft = (RelativeLayout) finder.castView(view, R.id.rl_left, "field 'rlLeft'");
        view = finder.findRequiredView(source, R.id.img_two_right, "field 'imgTwoRight'");
        target.imgTwoRight = (ImageView) finder.castView(view, R.id.img_two_right, "field 'imgTwoRight'");
        view = finder.findRequiredView(source, R.id.rl_two_right, "field 'rlTwoRight'");
        target.rlTwoRight = (RelativeLayout) finder.castView(view, R.id.rl_two_right, "field 'rlTwoRight'");
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
        target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
        view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
        target.rlRight = (RelativeLayout) finder.castView(view, R.id.rl_right, "field 'rlRight'");
        view = finder.findRequiredView(source, R.id.public_app_title_layout, "field 'publicAppTitleLayout'");
        target.publicAppTitleLayout = (RelativeLayout) finder.castView(view, R.id.public_app_title_layout, "field 'publicAppTitleLayout'");
        view = finder.findRequiredView(source, R.id.ordaccept_explain, "field 'ordacceptExplain'");
        // This field is cast to AppCompatEditText, so the view at R.id.ordaccept_explain must be
        // that type or a subclass of it.
        target.ordacceptExplain = (AppCompatEditText) finder.castView(view, R.id.ordaccept_explain, "field 'ordacceptExplain'");
        view = finder.findRequiredView(source, R.id.recy_sharesocial_photo, "field 'recySharesocialPhoto'");
        // This is the RecyclerView that ShareSocialActivity hands to its horizontal photo picker
        // in initialize.
        target.recySharesocialPhoto = (RecyclerView) finder.castView(view, R.id.recy_sharesocial_photo, "field 'recySharesocialPhoto'");
    }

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
        target.ordacceptExplain = null;
        target.recySharesocialPhoto = null;
    }
}
