/*
 * Connects the view fields and click handler of RecruitsActivity to an inflated layout. bind looks
 * up each view by resource id in source, types it for the field, and assigns it on target. For the
 * nine clickable ids it also installs a listener that forwards the clicked view to
 * target.onViewClicked, which then switches on the id. unbind sets the same 32 fields back to
 * null. bind must run after the layout is set, because every lookup is required and the views must
 * already exist.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * T is bounded by RecruitsActivity so bind can write its fields directly; this only compiles while
 * those fields stay non-private and both classes share this package.
 */
public class RecruitsActivity$$ViewBinder<T extends com.cynenia.clientservice.main.service.RecruitsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For ButterKnife.bind(this) called from the activity, source and target are the same object,
   * and finder searches the activity's content view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that needs both a field and a listener, so the listener goes on
    // the same object the field receives.
    View view;
    // findRequiredView throws when the id is absent from the layout and uses the quoted text to
    // name the field in its message; homeNacLayout is declared as a plain View, so no castView
    // step is needed.
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    target.homeNacLayout = view;
    // The description names both the field and the method because a failed lookup here breaks both
    // bindings at once.
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
    // castView hands back the same view typed for the field (ImageView here), so the layout must
    // declare a compatible widget at this id.
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // DebouncingOnClickListener filters repeat clicks that land in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked picks its action from p0's id, which lets all nine
        // listeners share one handler.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single expression; the (View) cast
    // fixes the generic return type of findRequiredView before castView narrows it to the field
    // type.
    target.etSearchGoods = finder.castView((View) finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'"), R.id.et_search_goods, "field 'etSearchGoods'");
    target.rlSearch = finder.castView((View) finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
    target.tvSearchGoods = finder.castView((View) finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'"), R.id.tv_search_goods, "field 'tvSearchGoods'");
    target.layoutItemSearchGoods = finder.castView((View) finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'"), R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
    target.rlQrCode = finder.castView((View) finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
    target.tvRecruitsCompanyName = finder.castView((View) finder.findRequiredView(source, R.id.tv_recruits_company_name, "field 'tvRecruitsCompanyName'"), R.id.tv_recruits_company_name, "field 'tvRecruitsCompanyName'");
    target.tvCompanyName = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvRecruitsCompanyPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_recruits_company_phone, "field 'tvRecruitsCompanyPhone'"), R.id.tv_recruits_company_phone, "field 'tvRecruitsCompanyPhone'");
    target.tvCompanyPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_phone, "field 'tvCompanyPhone'"), R.id.tv_company_phone, "field 'tvCompanyPhone'");
    target.tvRecruitsCompanyEmail = finder.castView((View) finder.findRequiredView(source, R.id.tv_recruits_company_email, "field 'tvRecruitsCompanyEmail'"), R.id.tv_recruits_company_email, "field 'tvRecruitsCompanyEmail'");
    target.tvCompanyEmail = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_email, "field 'tvCompanyEmail'"), R.id.tv_company_email, "field 'tvCompanyEmail'");
    target.tvRecruitsPostType = finder.castView((View) finder.findRequiredView(source, R.id.tv_recruits_post_type, "field 'tvRecruitsPostType'"), R.id.tv_recruits_post_type, "field 'tvRecruitsPostType'");
    target.tvCompanyPostType = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_post_type, "field 'tvCompanyPostType'"), R.id.tv_company_post_type, "field 'tvCompanyPostType'");
    target.tvRecruitsWages = finder.castView((View) finder.findRequiredView(source, R.id.tv_recruits_wages, "field 'tvRecruitsWages'"), R.id.tv_recruits_wages, "field 'tvRecruitsWages'");
    target.tvCompanyWages = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_wages, "field 'tvCompanyWages'"), R.id.tv_company_wages, "field 'tvCompanyWages'");
    target.tvRecruitsWorkingLife = finder.castView((View) finder.findRequiredView(source, R.id.tv_recruits_working_life, "field 'tvRecruitsWorkingLife'"), R.id.tv_recruits_working_life, "field 'tvRecruitsWorkingLife'");
    target.tvWorkingLife = finder.castView((View) finder.findRequiredView(source, R.id.tv_working_life, "field 'tvWorkingLife'"), R.id.tv_working_life, "field 'tvWorkingLife'");
    // selectWorkingLife is only a trigger. Its click opens the year picker, and the picker's
    // choice is shown in tvWorkingLife, bound just above.
    view = finder.findRequiredView(source, R.id.select_working_life, "field 'selectWorkingLife' and method 'onViewClicked'");
    target.selectWorkingLife = finder.castView(view, R.id.select_working_life, "field 'selectWorkingLife'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecruitsCompanyLocation = finder.castView((View) finder.findRequiredView(source, R.id.tv_recruits_company_location, "field 'tvRecruitsCompanyLocation'"), R.id.tv_recruits_company_location, "field 'tvRecruitsCompanyLocation'");
    target.tvCompanyLocation = finder.castView((View) finder.findRequiredView(source, R.id.tv_company_location, "field 'tvCompanyLocation'"), R.id.tv_company_location, "field 'tvCompanyLocation'");
    view = finder.findRequiredView(source, R.id.select_company_location, "field 'selectCompanyLocation' and method 'onViewClicked'");
    target.selectCompanyLocation = finder.castView(view, R.id.select_company_location, "field 'selectCompanyLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecruitsEducation = finder.castView((View) finder.findRequiredView(source, R.id.tv_recruits_education, "field 'tvRecruitsEducation'"), R.id.tv_recruits_education, "field 'tvRecruitsEducation'");
    target.tvEducation = finder.castView((View) finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation'"), R.id.tv_education, "field 'tvEducation'");
    view = finder.findRequiredView(source, R.id.select_company_education, "field 'selectCompanyEducation' and method 'onViewClicked'");
    target.selectCompanyEducation = finder.castView(view, R.id.select_company_education, "field 'selectCompanyEducation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEducationNote = finder.castView((View) finder.findRequiredView(source, R.id.tv_education_note, "field 'tvEducationNote'"), R.id.tv_education_note, "field 'tvEducationNote'");
    // The publish button routes to the validate-and-submit branch of onViewClicked.
    view = finder.findRequiredView(source, R.id.bt_education_publish, "field 'btEducationPublish' and method 'onViewClicked'");
    target.btEducationPublish = finder.castView(view, R.id.bt_education_publish, "field 'btEducationPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_postype, "field 'selectPostype' and method 'onViewClicked'");
    target.selectPostype = finder.castView(view, R.id.select_postype, "field 'selectPostype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_wages, "field 'selectWages' and method 'onViewClicked'");
    target.selectWages = finder.castView(view, R.id.select_wages, "field 'selectWages'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind mirrors bind field for field, in the same order, so the target stops referring to the
   * views; a field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightText = null;
    target.etSearchGoods = null;
    target.rlSearch = null;
    target.tvSearchGoods = null;
    target.layoutItemSearchGoods = null;
    target.rlQrCode = null;
    target.tvRecruitsCompanyName = null;
    target.tvCompanyName = null;
    target.tvRecruitsCompanyPhone = null;
    target.tvCompanyPhone = null;
    target.tvRecruitsCompanyEmail = null;
    target.tvCompanyEmail = null;
    target.tvRecruitsPostType = null;
    target.tvCompanyPostType = null;
    target.tvRecruitsWages = null;
    target.tvCompanyWages = null;
    target.tvRecruitsWorkingLife = null;
    target.tvWorkingLife = null;
    target.selectWorkingLife = null;
    target.tvRecruitsCompanyLocation = null;
    target.tvCompanyLocation = null;
    target.selectCompanyLocation = null;
    target.tvRecruitsEducation = null;
    target.tvEducation = null;
    target.selectCompanyEducation = null;
    target.tvEducationNote = null;
    target.btEducationPublish = null;
    target.selectPostype = null;
    target.selectWages = null;
  }
}
