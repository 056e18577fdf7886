/*
 * Connects an EnterpriseDetailsActivty (or a subclass) to its views. bind finds each of twenty-two
 * ids in source through the Finder, casts each view to its field's type and assigns it. Four of
 * them, the back image, the website text, the phone text and the apply button, get a debounced
 * listener that forwards to target.onViewClicked. unbind nulls the same twenty-two fields. The
 * layout must already contain every id when bind runs, because a missing one makes bind fail at
 * that lookup.
 */
package com.cynenia.clientservice.main.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * T extends EnterpriseDetailsActivty, so the binder can write the package-visible fields and call
 * onViewClicked on that class or any subclass.
 */
public class EnterpriseDetailsActivty$$ViewBinder<T extends EnterpriseDetailsActivty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // homeNacLayout is kept as a plain View to match its field type, so no cast is made.
        view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        target.homeNacLayout = view;
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // The debouncer lets only one of several fast taps on the back image through, so
        // onViewClicked is not run again by a double tap.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // target is final so the anonymous listener can capture it. The activity
                        // picks the action to take from p0's id.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitle'");
        target.productTitle = finder.castView(view, R.id.product_title, "field 'productTitle'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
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
        // The image view is bound here so the activity can load the enterprise picture into it
        // once the details response arrives.
        view = finder.findRequiredView(source, R.id.iv_enterprise_details_image, "field 'ivEnterpriseDetailsImage'");
        target.ivEnterpriseDetailsImage = finder.castView(view, R.id.iv_enterprise_details_image, "field 'ivEnterpriseDetailsImage'");
        view = finder.findRequiredView(source, R.id.tv_enterprise_details_name, "field 'tvEnterpriseDetailsName'");
        target.tvEnterpriseDetailsName = finder.castView(view, R.id.tv_enterprise_details_name, "field 'tvEnterpriseDetailsName'");
        view = finder.findRequiredView(source, R.id.tv_enterprise_details_desc, "field 'tvEnterpriseDetailsDesc'");
        target.tvEnterpriseDetailsDesc = finder.castView(view, R.id.tv_enterprise_details_desc, "field 'tvEnterpriseDetailsDesc'");
        // The website text is both bound and clickable. On a click the activity reads its text to
        // decide whether to open the store screen.
        view = finder.findRequiredView(source, R.id.tv_enterprise_details_website, "field 'tvEnterpriseDetailsWebsite' and method 'onViewClicked'");
        target.tvEnterpriseDetailsWebsite = finder.castView(view, R.id.tv_enterprise_details_website, "field 'tvEnterpriseDetailsWebsite'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The phone text is also clickable. Its current text becomes the number dialed once the
        // call permission is granted.
        view = finder.findRequiredView(source, R.id.tv_enterprise_details_phone, "field 'tvEnterpriseDetailsPhone' and method 'onViewClicked'");
        target.tvEnterpriseDetailsPhone = finder.castView(view, R.id.tv_enterprise_details_phone, "field 'tvEnterpriseDetailsPhone'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The WeChat text is bound but gets no click listener, so a tap on it does not reach
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_enterprise_details_wx, "field 'tvEnterpriseDetailsWx'");
        target.tvEnterpriseDetailsWx = finder.castView(view, R.id.tv_enterprise_details_wx, "field 'tvEnterpriseDetailsWx'");
        view = finder.findRequiredView(source, R.id.layout_enterprise_top_desc, "field 'layoutEnterpriseTopDesc'");
        target.layoutEnterpriseTopDesc = finder.castView(view, R.id.layout_enterprise_top_desc, "field 'layoutEnterpriseTopDesc'");
        view = finder.findRequiredView(source, R.id.tv_title_contact_way, "field 'tvTitleContactWay'");
        target.tvTitleContactWay = finder.castView(view, R.id.tv_title_contact_way, "field 'tvTitleContactWay'");
        view = finder.findRequiredView(source, R.id.layout_enterprise_website, "field 'layoutEnterpriseWebsite'");
        target.layoutEnterpriseWebsite = finder.castView(view, R.id.layout_enterprise_website, "field 'layoutEnterpriseWebsite'");
        view = finder.findRequiredView(source, R.id.layout_enterprise_phone, "field 'layoutEnterprisePhone'");
        target.layoutEnterprisePhone = finder.castView(view, R.id.layout_enterprise_phone, "field 'layoutEnterprisePhone'");
        view = finder.findRequiredView(source, R.id.layout_enterprise_wx, "field 'layoutEnterpriseWx'");
        target.layoutEnterpriseWx = finder.castView(view, R.id.layout_enterprise_wx, "field 'layoutEnterpriseWx'");
        // The apply button's clicks feed the same handler, which starts the service application
        // request.
        view = finder.findRequiredView(source, R.id.bt_suer_yaoyue, "field 'btSuerYaoyue' and method 'onViewClicked'");
        target.btSuerYaoyue = finder.castView(view, R.id.bt_suer_yaoyue, "field 'btSuerYaoyue'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.nterprise_address, "field 'EnterpriseAddress'");
        // This is the address text view, which the activity fills from the details response.
        target.EnterpriseAddress = finder.castView(view, R.id.nterprise_address, "field 'EnterpriseAddress'");
    }
    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the activity no longer holds its views once
        // unbound. The listeners stay on the views.
        target.homeNacLayout = null;
        target.titlebarIvLeft = null;
        target.productTitle = null;
        target.rightText = null;
        target.etSearchGoods = null;
        target.rlSearch = null;
        target.tvSearchGoods = null;
        target.layoutItemSearchGoods = null;
        target.rlQrCode = null;
        target.ivEnterpriseDetailsImage = null;
        target.tvEnterpriseDetailsName = null;
        target.tvEnterpriseDetailsDesc = null;
        target.tvEnterpriseDetailsWebsite = null;
        target.tvEnterpriseDetailsPhone = null;
        target.tvEnterpriseDetailsWx = null;
        target.layoutEnterpriseTopDesc = null;
        target.tvTitleContactWay = null;
        target.layoutEnterpriseWebsite = null;
        target.layoutEnterprisePhone = null;
        target.layoutEnterpriseWx = null;
        target.btSuerYaoyue = null;
        target.EnterpriseAddress = null;
    }
}
