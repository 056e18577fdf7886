/*
 * Binds the meeting-room reservation screen's views to the activity's fields and wires its click
 * handling. bind looks up each required view by resource id in the source, casts it to the field's
 * type and stores it on the target. It also gives the back icon and the title a debouncing click
 * listener that forwards to target.onViewClicked. unbind clears every field that bind set, so it
 * should only follow a bind on the same target; bind needs the layout already inflated, because
 * findRequiredView fails when a required id is absent.
 */
package com.cynenia.clientservice.main.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

public class MeetingRoomReservationActivity$$ViewBinder<T extends com.cynenia.clientservice.main.service.MeetingRoomReservationActivity> implements ButterKnife.ViewBinder<T> {
    public MeetingRoomReservationActivity$$ViewBinder() {
    }

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // homeNacLayout is declared as a plain View, so the found view is stored without a
        // castView type check.
        target.homeNacLayout = (View)finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        // The description names both the field and the click method, so an error for a missing
        // view reports both uses of this id.
        View view = (View)finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        target.titlebarIvLeft = (ImageView)finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // The debouncing listener ignores rapid repeat taps, so one quick double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view variable is reused for the title, which gets the same field-plus-listener
        // treatment as the back icon.
        view = (View)finder.findRequiredView(source, R.id.product_title, "field 'productTitle' and method 'onViewClicked'");
        target.productTitle = (TextView)finder.castView(view, R.id.product_title, "field 'productTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // castView checks that the found view really has the field's type and reports the field
        // name if it does not.
        target.rightText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'");
        target.etSearchGoods = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_search_goods, "field 'etSearchGoods'"), R.id.et_search_goods, "field 'etSearchGoods'");
        target.rlSearch = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'"), R.id.rl_search, "field 'rlSearch'");
        target.tvSearchGoods = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods'"), R.id.tv_search_goods, "field 'tvSearchGoods'");
        target.layoutItemSearchGoods = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'"), R.id.layout_item_search_goods, "field 'layoutItemSearchGoods'");
        target.rlQrCode = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode'"), R.id.rl_qr_code, "field 'rlQrCode'");
        target.rvMeetingRoom = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_meeting_room, "field 'rvMeetingRoom'"), R.id.rv_meeting_room, "field 'rvMeetingRoom'");
    }

    /**
     * Nulls the same ten fields bind assigned; the click listeners stay attached to the views.
     */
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
        target.rvMeetingRoom = null;
    }
}
