/*
 * Binds the details activity's views for ButterKnife. bind looks up each required view in the
 * source and assigns it to the matching field of the target, and unbind clears those same fields.
 * The parent binder runs first in both methods, so the base activity's own views are handled
 * before these. findRequiredView puts the field description into its failure, so an id missing
 * from the inflated layout shows up by field name.
 */
package com.cynenia.clientservice.fresh.service.enterprise;

import android.view.View;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

/**
 * The binder is generic over T, so it also accepts subclasses of the activity. It writes the
 * target's package-private fields directly, which only works because it sits in the same package.
 */
public class FreshBusinessDetailsActivity$$ViewBinder<T extends FreshBusinessDetailsActivity> extends FreshBackActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Runs before the lookups below, so the parent's bindings are in place first.
        super.bind(finder, target, source);
        // castView turns the found view into the field's declared type. The id and description are
        // passed again so that a wrong view type can be reported by name.
        target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mIvImg = finder.castView((View) finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'"), R.id.iv_img, "field 'mIvImg'");
        target.mIvLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'"), R.id.iv_logo, "field 'mIvLogo'");
        target.mTvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvIndustry = finder.castView((View) finder.findRequiredView(source, R.id.tv_industry, "field 'mTvIndustry'"), R.id.tv_industry, "field 'mTvIndustry'");
        target.mTvScale = finder.castView((View) finder.findRequiredView(source, R.id.tv_scale, "field 'mTvScale'"), R.id.tv_scale, "field 'mTvScale'");
        target.mTvDescription = finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'"), R.id.tv_description, "field 'mTvDescription'");
        target.mTvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
        target.mTvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
        target.mTvWechat = finder.castView((View) finder.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat'"), R.id.tv_wechat, "field 'mTvWechat'");
        target.mTvUrl = finder.castView((View) finder.findRequiredView(source, R.id.tv_url, "field 'mTvUrl'"), R.id.tv_url, "field 'mTvUrl'");
        target.mTvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'"), R.id.tv_money, "field 'mTvMoney'");
        target.mTvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
        target.mTvStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
        target.mTvCity = finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'"), R.id.tv_city, "field 'mTvCity'");
        target.mTvTax = finder.castView((View) finder.findRequiredView(source, R.id.tv_tax, "field 'mTvTax'"), R.id.tv_tax, "field 'mTvTax'");
        target.mTvRegister = finder.castView((View) finder.findRequiredView(source, R.id.tv_register, "field 'mTvRegister'"), R.id.tv_register, "field 'mTvRegister'");
        target.mTvOperating = finder.castView((View) finder.findRequiredView(source, R.id.tv_operating, "field 'mTvOperating'"), R.id.tv_operating, "field 'mTvOperating'");
        // mLlError is the block that FreshBusinessDetailsActivity hides when the response has no
        // business record.
        target.mLlError = finder.castView((View) finder.findRequiredView(source, R.id.ll_error, "field 'mLlError'"), R.id.ll_error, "field 'mLlError'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is set back to null here, so the activity keeps no view
        // references after unbinding. Any field added to bind needs a matching line in this
        // method.
        super.unbind(target);
        target.mTvTitle = null;
        target.mIvImg = null;
        target.mIvLogo = null;
        target.mTvName = null;
        target.mTvIndustry = null;
        target.mTvScale = null;
        target.mTvDescription = null;
        target.mTvAddress = null;
        target.mTvPhone = null;
        target.mTvWechat = null;
        target.mTvUrl = null;
        target.mTvMoney = null;
        target.mTvTime = null;
        target.mTvStatus = null;
        target.mTvCity = null;
        target.mTvTax = null;
        target.mTvRegister = null;
        target.mTvOperating = null;
        target.mLlError = null;
    }
}
