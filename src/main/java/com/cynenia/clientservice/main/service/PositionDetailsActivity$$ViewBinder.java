/*
 * Connects PositionDetailsActivity's view fields to the inflated layout when ButterKnife binds it,
 * and clears them again on unbind. bind finds each view by its resource id in source and assigns
 * it to the matching target field. Views stored in fields of a narrower type pass through castView
 * first. The back arrow, company address and company phone views also get a click listener that
 * forwards to target.onViewClicked. Each lookup is required, so a layout missing any of these ids
 * fails during bind rather than later.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.CircleImageView;
import com.cynenia.clientservice.view.ExpandableTextView;

/**
 * Generic in T so the binder can also serve subclasses of PositionDetailsActivity; it assigns the
 * package-private fields directly, which is why it lives in the same package.
 */
public class PositionDetailsActivity$$ViewBinder<T extends PositionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, such as the activity itself; a missing id makes
   * findRequiredView throw, and the quoted description becomes part of that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // homeNacLayout is declared as a plain View, so the found view is stored as is; the lineView
    // fields further down follow the same pattern.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    // The description names both the field and the method because this one lookup serves the field
    // assignment and the click wiring.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    // castView casts to the field's declared type, here ImageView; if the layout uses an
    // incompatible widget for this id, binding throws with the description instead of a bare
    // ClassCastException.
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // The listener goes on the same view object just stored in the field. ButterKnife's debouncing
    // drops further clicks until its posted re-enable runs on the main thread. That gate is shared
    // by every such listener, so two fast taps on the back arrow and the phone fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can pick its branch by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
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
    view = finder.findRequiredView(source, R.id.tv_post_name, "field 'tvPostName'");
    target.tvPostName = finder.castView(view, R.id.tv_post_name, "field 'tvPostName'");
    view = finder.findRequiredView(source, R.id.tv_post_address, "field 'tvPostAddress'");
    target.tvPostAddress = finder.castView(view, R.id.tv_post_address, "field 'tvPostAddress'");
    view = finder.findRequiredView(source, R.id.tv_post_work_experience, "field 'tvPostWorkExperience'");
    target.tvPostWorkExperience = finder.castView(view, R.id.tv_post_work_experience, "field 'tvPostWorkExperience'");
    view = finder.findRequiredView(source, R.id.tv_post_work_education, "field 'tvPostWorkEducation'");
    target.tvPostWorkEducation = finder.castView(view, R.id.tv_post_work_education, "field 'tvPostWorkEducation'");
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.iv_company_logo, "field 'ivCompanyLogo'");
    target.ivCompanyLogo = finder.castView(view, R.id.iv_company_logo, "field 'ivCompanyLogo'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_company_email, "field 'tvCompanyEmail'");
    target.tvCompanyEmail = finder.castView(view, R.id.tv_company_email, "field 'tvCompanyEmail'");
    view = finder.findRequiredView(source, R.id.line_view2, "field 'lineView2'");
    target.lineView2 = view;
    // Same field-plus-listener wiring as the back arrow, so a tap on the address also reaches
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.company_address, "field 'companyAddress' and method 'onViewClicked'");
    target.companyAddress = finder.castView(view, R.id.company_address, "field 'companyAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_view3, "field 'lineView3'");
    target.lineView3 = view;
    view = finder.findRequiredView(source, R.id.tv_post_desc, "field 'tvPostDesc'");
    target.tvPostDesc = finder.castView(view, R.id.tv_post_desc, "field 'tvPostDesc'");
    view = finder.findRequiredView(source, R.id.line_view4, "field 'lineView4'");
    target.lineView4 = view;
    view = finder.findRequiredView(source, R.id.ex_tv_request, "field 'exTvRequest'");
    target.exTvRequest = finder.castView(view, R.id.ex_tv_request, "field 'exTvRequest'");
    view = finder.findRequiredView(source, R.id.line_view5, "field 'lineView5'");
    target.lineView5 = view;
    view = finder.findRequiredView(source, R.id.cv_user_image, "field 'cvUserImage'");
    target.cvUserImage = finder.castView(view, R.id.cv_user_image, "field 'cvUserImage'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_post, "field 'tvUserPost'");
    target.tvUserPost = finder.castView(view, R.id.tv_user_post, "field 'tvUserPost'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_salary, "field 'tvSalary'");
    target.tvSalary = finder.castView(view, R.id.tv_salary, "field 'tvSalary'");
    // The phone text is the third clickable view; its tap reaches onViewClicked, which starts the
    // call-permission flow.
    view = finder.findRequiredView(source, R.id.company_phone, "field 'companyPhone' and method 'onViewClicked'");
    target.companyPhone = finder.castView(view, R.id.company_phone, "field 'companyPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every field assigned in bind back to null, in the same order, so the activity no longer
   * holds the views. Click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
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
    target.tvPostName = null;
    target.tvPostAddress = null;
    target.tvPostWorkExperience = null;
    target.tvPostWorkEducation = null;
    target.lineView = null;
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyEmail = null;
    target.lineView2 = null;
    target.companyAddress = null;
    target.lineView3 = null;
    target.tvPostDesc = null;
    target.lineView4 = null;
    target.exTvRequest = null;
    target.lineView5 = null;
    target.cvUserImage = null;
    target.tvUserName = null;
    target.tvUserPost = null;
    target.tvPhone = null;
    target.tvSalary = null;
    // A field added to bind needs a matching line here, or the activity keeps a reference to that
    // view after unbind.
    target.companyPhone = null;
  }
}
