/*
 * Binds the order-detail screen's views into the activity's fields and clears them again on
 * unbind. bind first lets the base back-activity binder bind its own fields. It then looks up each
 * view by resource id in source through the finder and casts it to the field's declared type. The
 * quoted field name is the description ButterKnife puts in its error when the view is missing or
 * has the wrong type. unbind undoes the same fields in the same order after calling super.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshOrderDetailsActivity$$ViewBinder<T extends FreshOrderDetailsActivity> extends FreshBackActivity$$ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Runs first so the base class's fields are bound before this class's fields, and a
        // missing base view fails before any field here is set.
        super.bind(finder, target, source);

        // findRequiredView throws when tv_title is absent from source, so every view listed here
        // must exist in the inflated layout; castView infers TextView from the field type.
        target.mTvTitle = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title,"field 'mTvTitle'");
        target.mTvId = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_id, "field 'mTvId'"), R.id.tv_id,"field 'mTvId'");
        target.mTvTime = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time,"field 'mTvTime'");
        target.mTvStatus = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status,"field 'mTvStatus'");
        target.mTvName = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name,"field 'mTvName'");
        target.mTvPhone = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone,"field 'mTvPhone'");
        // The generic castView infers each target type from the field, so this is an ImageView and
        // mLlRoot below is a RelativeLayout without explicit casts.
        target.mIvImg = finder.castView((View) finder.findRequiredView(
                source, R.id.iv_img, "field 'mIvImg'"), R.id.iv_img,"field 'mIvImg'");
        target.mTvOrderName = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_order_name, "field 'mTvOrderName'"), R.id.tv_order_name,"field 'mTvOrderName'");
        target.mTvOrderTime = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_order_time, "field 'mTvOrderTime'"), R.id.tv_order_time,"field 'mTvOrderTime'");
        target.mTvSiteMoney = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_site_money, "field 'mTvSiteMoney'"), R.id.tv_site_money,"field 'mTvSiteMoney'");
        target.mLlRoot = finder.castView((View) finder.findRequiredView(
                source, R.id.ll_root, "field 'mLlRoot'"), R.id.ll_root,"field 'mLlRoot'");
        target.mTvSum = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_sum, "field 'mTvSum'"), R.id.tv_sum,"field 'mTvSum'");
        target.mTvService = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_service, "field 'mTvService'"), R.id.tv_service,"field 'mTvService'");
    }

    @Override
    public void unbind(T target) {
        // After super, each field bound above is set back to null, so the activity holds no view
        // references once unbinding is done.
        super.unbind(target);

        target.mTvTitle = null;
        target.mTvId = null;
        target.mTvTime = null;
        target.mTvStatus = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mIvImg = null;
        target.mTvOrderName = null;
        target.mTvOrderTime = null;
        target.mTvSiteMoney = null;
        target.mLlRoot = null;
        target.mTvSum = null;
        target.mTvService = null;
    }
}
