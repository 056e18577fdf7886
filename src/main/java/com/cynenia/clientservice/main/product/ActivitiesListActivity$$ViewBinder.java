/*
 * Binds the views of an ActivitiesListActivity to its fields when bind is called with the activity
 * and the source to search. Each field is looked up by its resource id in the source and then cast
 * to the field's declared type. ButterKnife reports a missing view or a type that does not match,
 * using the quoted field description. unbind clears the same twelve fields, so the activity no
 * longer holds those views. bind must run after the layout has been set.
 */
package com.cynenia.clientservice.main.product;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.cynenia.clientservice.R;

public class ActivitiesListActivity$$ViewBinder<T extends ActivitiesListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills all twelve fields in one pass; the order of the lookups has no effect, since each
     * lookup is independent.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The field is declared as a plain View, so the result of the lookup is stored without a
        // castView step.
        target.homeNacLayout = (View) finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        target.titlebarIvLeft = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'"), R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        target.productTitle = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.product_title, "field 'productTitle'"), R.id.product_title, "field 'productTitle'");
        target.rightText = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'");
        target.etSearchGoods = (EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'"), R.id.et_search_goods, "field 'etSearchGoods'");
        target.rlSearch = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
        target.tvSearchGoods = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'"), R.id.tv_search_goods, "field 'tvSearchGoods'");
        target.layoutItemSearchGoods = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'"), R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
        target.rlQrCode = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
        target.rvShopsLit = (RecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.rv_shops_lit, "field 'rvShopsLit'"), R.id.rv_shops_lit, "field 'rvShopsLit'");
        // The calendar widgets come from the com.haibin.calendarview library, and the cast checks
        // that the layout really contains those classes.
        target.mCalendarView = (CalendarView) finder.castView((View)finder.findRequiredView(source, R.id.calendarView, "field 'mCalendarView'"), R.id.calendarView, "field 'mCalendarView'");
        target.mCalendarLayout = (CalendarLayout) finder.castView((View)finder.findRequiredView(source, R.id.calendarLayout, "field 'mCalendarLayout'"), R.id.calendarLayout, "field 'mCalendarLayout'");
    }

    /**
     * Sets each field bound above back to null, one for one, so that a later change to bind needs
     * a matching line here.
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
        target.rvShopsLit = null;
        target.mCalendarView = null;
        target.mCalendarLayout = null;
    }
}
