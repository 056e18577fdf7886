/*
 * Copies nine views from an inflated layout into the matching fields of a HomeFragment2, and
 * clears them again later. bind looks up each view by its resource id through the Finder, casts it
 * to the field's type and stores it. unbind sets each of those same fields back to null.
 * HomeFragment2 calls ButterKnife.bind on its layout view right after inflating it and
 * ButterKnife.unbind when its view is destroyed, so the fields hold views only between those two
 * calls.
 */
package com.cynenia.clientservice.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.utils.ObservableScrollView;
import com.cynenia.clientservice.view.UnlockView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment2$$ViewBinder<T extends HomeFragment2> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so a layout that lacks one of these ids fails here, at
     * bind time, with a message that names the field. castView does the same when a view has the
     * wrong type, so no field is left silently null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.site_icon, "field 'siteIcon'");
        target.siteIcon = (ImageView) finder.castView(view, R.id.site_icon, "field 'siteIcon'");
        view = finder.findRequiredView(source, R.id.home_site_title, "field 'homeSiteTitle'");
        target.homeSiteTitle = (TextView) finder.castView(view, R.id.home_site_title, "field 'homeSiteTitle'");
        view = finder.findRequiredView(source, R.id.rl_select_station, "field 'rlSelectStation'");
        target.rlSelectStation = (RelativeLayout) finder.castView(view, R.id.rl_select_station, "field 'rlSelectStation'");
        view = finder.findRequiredView(source, R.id.home_main_content, "field 'homeMainContent'");
        target.homeMainContent = (LinearLayout) finder.castView(view, R.id.home_main_content, "field 'homeMainContent'");
        view = finder.findRequiredView(source, R.id.sv_main_content, "field 'mObservableScrollView'");
        target.mObservableScrollView = (ObservableScrollView) finder.castView(view, R.id.sv_main_content, "field 'mObservableScrollView'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'");
        target.rlQrCode = (ImageView) finder.castView(view, R.id.rl_qr_code, "field 'rlQrCode'");
        view = finder.findRequiredView(source, R.id.layout_change_site, "field 'layoutChangeSite'");
        target.layoutChangeSite = (LinearLayout) finder.castView(view, R.id.layout_change_site, "field 'layoutChangeSite'");
        view = finder.findRequiredView(source, R.id.unlock_view, "field 'mUnlockView'");
        target.mUnlockView = (UnlockView) finder.castView(view, R.id.unlock_view, "field 'mUnlockView'");
    }

    /**
     * Nulls the same nine fields that bind set, so the fragment stops holding the destroyed view
     * tree; any code that touches them after this sees null.
     */
    @Override
    public void unbind(T target) {
        target.siteIcon = null;
        target.homeSiteTitle = null;
        target.rlSelectStation = null;
        target.homeMainContent = null;
        target.mObservableScrollView = null;
        target.refreshLayout = null;
        target.rlQrCode = null;
        target.layoutChangeSite = null;
        target.mUnlockView = null;
    }
}
