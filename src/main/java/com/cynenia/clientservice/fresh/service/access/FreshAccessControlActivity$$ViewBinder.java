/*
 * Looks up each view the access-control screen needs in the given source by its resource id and
 * assigns it to the matching field on the activity, then sets those fields back to null on unbind.
 * Both methods first call the parent binder, so the base screen's own views are bound and released
 * along with these.
 */
package com.cynenia.clientservice.fresh.service.access;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity$$ViewBinder;

public class FreshAccessControlActivity$$ViewBinder<T extends FreshAccessControlActivity> extends FreshBackActivity$$ViewBinder<T> {
    /**
     * Every lookup here is required: findRequiredView fails with the quoted field description if
     * the id is not in source, and castView converts the found view to the field's declared type,
     * so a layout missing any of these ten ids cannot be bound.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mRlBar = finder.castView(finder.findRequiredView(source, R.id.rl_bar, "field 'mRlBar'"), R.id.rl_bar, "field 'mRlBar'");
        target.mIvLock = finder.castView(finder.findRequiredView(source, R.id.iv_lock, "field 'mIvLock'"), R.id.iv_lock, "field 'mIvLock'");
        target.mBleName1 = finder.castView(finder.findRequiredView(source, R.id.ble_name1, "field 'mBleName1'"), R.id.ble_name1, "field 'mBleName1'");
        target.mBleName2 = finder.castView(finder.findRequiredView(source, R.id.ble_name2, "field 'mBleName2'"), R.id.ble_name2, "field 'mBleName2'");
        target.mBleName3 = finder.castView(finder.findRequiredView(source, R.id.ble_name3, "field 'mBleName3'"), R.id.ble_name3, "field 'mBleName3'");
        target.mBleName4 = finder.castView(finder.findRequiredView(source, R.id.ble_name4, "field 'mBleName4'"), R.id.ble_name4, "field 'mBleName4'");
        target.mSwShake = finder.castView(finder.findRequiredView(source, R.id.sw_shake, "field 'mSwShake'"), R.id.sw_shake, "field 'mSwShake'");
        target.mRdLayout = finder.castView(finder.findRequiredView(source, R.id.rd_layout, "field 'mRdLayout'"), R.id.rd_layout, "field 'mRdLayout'");
        target.mIvLeft = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'"), R.id.iv_left, "field 'mIvLeft'");
    }

    /**
     * Clearing each field bound above drops the activity's references to its views; the fields
     * must not be used again until bind runs.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mTvTitle = null;
        target.mRlBar = null;
        target.mIvLock = null;
        target.mBleName1 = null;
        target.mBleName2 = null;
        target.mBleName3 = null;
        target.mBleName4 = null;
        target.mSwShake = null;
        target.mRdLayout = null;
        target.mIvLeft = null;
    }
}
