/*
 * Connects each annotated view field of the company details screen to the matching view in its
 * layout, and later clears those references. bind runs the same two steps for every field:
 * findRequiredView looks the id up in source, and castView converts the result to the field's
 * declared type before it is assigned. The description string passed with each id names the target
 * field, so a missing view or a view of the wrong type fails with a message that says which field
 * it was meant for. unbind nulls each field that bind set, so the screen holds no views once it is
 * unbound.
 */
package com.cynenia.clientservice.main.user.apps;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;

/**
 * T is bounded by the activity so that bind and unbind can write its package-private view fields
 * directly. This works because the binder is in the same package as the activity.
 */
public class ComPanyDetailsActivity$$ViewBinder<T extends ComPanyDetailsActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is what the finder searches for each id; when the activity calls
   * ButterKnife.bind(this), source is the activity itself. No step depends on an earlier one. If
   * an id is absent, bind stops at that point and every later field stays null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view into the cast on the
    // following line.
    View view;
    view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
    // homeNacLayout is declared as a plain View, so the found view is assigned as it is and no
    // castView call is needed.
    target.homeNacLayout = view;
    view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    // castView infers its return type from the field being assigned, here ImageView. Changing a
    // field's declared type therefore changes which view type the layout must supply for that id.
    target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
    view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
    target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
    target.rlQrCode = finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
    view = finder.findRequiredView(source, R.id.layout_top_icon, "field 'layoutTopIcon'");
    target.layoutTopIcon = finder.castView(view, R.id.layout_top_icon, "field 'layoutTopIcon'");
    view = finder.findRequiredView(source, R.id.iv_company_icon, "field 'ivCompanyIcon'");
    target.ivCompanyIcon = finder.castView(view, R.id.iv_company_icon, "field 'ivCompanyIcon'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    view = finder.findRequiredView(source, R.id.list_product, "field 'listProduct'");
    target.listProduct = finder.castView(view, R.id.list_product, "field 'listProduct'");
    view = finder.findRequiredView(source, R.id.layout_list_product, "field 'layoutListProduct'");
    target.layoutListProduct = finder.castView(view, R.id.layout_list_product, "field 'layoutListProduct'");
    view = finder.findRequiredView(source, R.id.tv_zijing, "field 'tvZijing'");
    target.tvZijing = finder.castView(view, R.id.tv_zijing, "field 'tvZijing'");
    view = finder.findRequiredView(source, R.id.tv_text_zijing, "field 'tvTextZijing'");
    target.tvTextZijing = finder.castView(view, R.id.tv_text_zijing, "field 'tvTextZijing'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_text_create_time, "field 'tvTextCreateTime'");
    target.tvTextCreateTime = finder.castView(view, R.id.tv_text_create_time, "field 'tvTextCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_jy_state, "field 'tvJyState'");
    target.tvJyState = finder.castView(view, R.id.tv_jy_state, "field 'tvJyState'");
    view = finder.findRequiredView(source, R.id.tv_text_status, "field 'tvTextStatus'");
    target.tvTextStatus = finder.castView(view, R.id.tv_text_status, "field 'tvTextStatus'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_text_location, "field 'tvTextLocation'");
    target.tvTextLocation = finder.castView(view, R.id.tv_text_location, "field 'tvTextLocation'");
    view = finder.findRequiredView(source, R.id.tv_text_xinyong_code, "field 'tvTextXinyongCode'");
    target.tvTextXinyongCode = finder.castView(view, R.id.tv_text_xinyong_code, "field 'tvTextXinyongCode'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvaddress'");
    target.tvaddress = finder.castView(view, R.id.tv_address, "field 'tvaddress'");
    view = finder.findRequiredView(source, R.id.tv_jyfanwei, "field 'tvjyfanwei'");
    target.tvjyfanwei = finder.castView(view, R.id.tv_jyfanwei, "field 'tvjyfanwei'");
    // The id and the field name differ here: company_name fills tvCompanyname. The description
    // uses the field name, so an error points at the Java field rather than the layout id.
    view = finder.findRequiredView(source, R.id.company_name, "field 'tvCompanyname'");
    target.tvCompanyname = finder.castView(view, R.id.company_name, "field 'tvCompanyname'");
    view = finder.findRequiredView(source, R.id.tv_conpamy_person_num, "field 'tvConpamyPersonNum'");
    target.tvConpamyPersonNum = finder.castView(view, R.id.tv_conpamy_person_num, "field 'tvConpamyPersonNum'");
    view = finder.findRequiredView(source, R.id.layout_business_circles, "field 'layoutBusinessCircles'");
    target.layoutBusinessCircles = finder.castView(view, R.id.layout_business_circles, "field 'layoutBusinessCircles'");
    // expand_text_view is bound as the ExpandableTextView widget, and the next lookup binds
    // expandable_text as a plain TextView. The activity sets text through the widget and uses the
    // plain TextView only to change line spacing.
    view = finder.findRequiredView(source, R.id.expand_text_view, "field 'expandableTextView'");
    target.expandableTextView = finder.castView(view, R.id.expand_text_view, "field 'expandableTextView'");
    view = finder.findRequiredView(source, R.id.expandable_text, "field 'expandable_text'");
    target.expandable_text = finder.castView(view, R.id.expandable_text, "field 'expandable_text'");
    view = finder.findRequiredView(source, R.id.tv_company_phone, "field 'tvCompanyPhone'");
    target.tvCompanyPhone = finder.castView(view, R.id.tv_company_phone, "field 'tvCompanyPhone'");
    view = finder.findRequiredView(source, R.id.tv_company_wx, "field 'tvCompanyWx'");
    target.tvCompanyWx = finder.castView(view, R.id.tv_company_wx, "field 'tvCompanyWx'");
    view = finder.findRequiredView(source, R.id.tv_louceng, "field 'tvLouceng'");
    target.tvLouceng = finder.castView(view, R.id.tv_louceng, "field 'tvLouceng'");
    view = finder.findRequiredView(source, R.id.tv_conpamy_type, "field 'tvConpamyType'");
    target.tvConpamyType = finder.castView(view, R.id.tv_conpamy_type, "field 'tvConpamyType'");
    view = finder.findRequiredView(source, R.id.product_more, "field 'mProductMore'");
    target.mProductMore = finder.castView(view, R.id.product_more, "field 'mProductMore'");
  }

  /**
   * This must mirror bind: a field added there should also be nulled here, or the activity keeps a
   * reference to the view after unbinding. Only the references are cleared; the views themselves
   * are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.homeNacLayout = null;
    target.titlebarIvLeft = null;
    target.productTitle = null;
    target.rightText = null;
    target.rlQrCode = null;
    target.layoutTopIcon = null;
    target.ivCompanyIcon = null;
    target.tvIndustry = null;
    target.tvRegion = null;
    target.listProduct = null;
    target.layoutListProduct = null;
    target.tvZijing = null;
    target.tvTextZijing = null;
    target.tvCreateTime = null;
    target.tvTextCreateTime = null;
    target.tvJyState = null;
    target.tvTextStatus = null;
    target.tvLocation = null;
    target.tvTextLocation = null;
    target.tvTextXinyongCode = null;
    target.tvaddress = null;
    target.tvjyfanwei = null;
    target.tvCompanyname = null;
    target.tvConpamyPersonNum = null;
    target.layoutBusinessCircles = null;
    target.expandableTextView = null;
    target.expandable_text = null;
    target.tvCompanyPhone = null;
    target.tvCompanyWx = null;
    target.tvLouceng = null;
    target.tvConpamyType = null;
    target.mProductMore = null;
  }
}
