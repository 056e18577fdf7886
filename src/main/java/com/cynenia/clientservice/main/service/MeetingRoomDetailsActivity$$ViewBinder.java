/*
 * Connects the meeting-room details layout to MeetingRoomDetailsActivity. bind looks up each
 * required view in source, stores 27 of them in the activity's fields, and sends clicks on six
 * views to the activity's single onViewClicked handler. Every lookup is required, so bind can only
 * succeed once the content view holding all these ids has been set. unbind later clears the same
 * 27 field references.
 */
package com.cynenia.clientservice.main.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cynenia.clientservice.R;

/**
 * It writes the activity's fields directly. That works because they are package-private and this
 * binder lives in the same package.
 */
public class MeetingRoomDetailsActivity$$ViewBinder<T extends MeetingRoomDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder decides where views are searched, and source is what it searches; when an activity
     * binds itself, that is the activity. Each description string is used only in the exception
     * message raised when a view is missing or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It only needs to live until the field is set or
        // the listener is attached.
        View view;
        // homeNacLayout is declared as a plain View, so no castView step is needed.
        view = finder.findRequiredView(source, R.id.home_nac_layout, "field 'homeNacLayout'");
        target.homeNacLayout = view;
        // A description that names both a field and a method marks a view that is stored and also
        // gets a click listener. The listener goes on the same view right after the field is set.
        view = finder.findRequiredView(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft' and method 'onViewClicked'");
        // castView casts to the field's type, which is inferred from the assignment. An id that
        // points to another widget type fails here rather than later, when the field is used.
        target.titlebarIvLeft = finder.castView(view, R.id.titlebar_iv_left, "field 'titlebarIvLeft'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so one tap cannot fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself; onViewClicked tells the six routed views apart by
                // its id.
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
        view = finder.findRequiredView(source, R.id.iv_room_details_img, "field 'ivRoomDetailsImg'");
        target.ivRoomDetailsImg = finder.castView(view, R.id.iv_room_details_img, "field 'ivRoomDetailsImg'");
        view = finder.findRequiredView(source, R.id.tv_room_detials_name, "field 'tvRoomDetialsName'");
        target.tvRoomDetialsName = finder.castView(view, R.id.tv_room_detials_name, "field 'tvRoomDetialsName'");
        view = finder.findRequiredView(source, R.id.tv_room_detials_address, "field 'tvRoomDetialsAddress'");
        target.tvRoomDetialsAddress = finder.castView(view, R.id.tv_room_detials_address, "field 'tvRoomDetialsAddress'");
        view = finder.findRequiredView(source, R.id.tv_room_detials_money, "field 'tvRoomDetialsMoney'");
        target.tvRoomDetialsMoney = finder.castView(view, R.id.tv_room_detials_money, "field 'tvRoomDetialsMoney'");
        view = finder.findRequiredView(source, R.id.tv_today_time, "field 'tvTodayTime'");
        target.tvTodayTime = finder.castView(view, R.id.tv_today_time, "field 'tvTodayTime'");
        view = finder.findRequiredView(source, R.id.tv_toady_text, "field 'tvToadyText'");
        target.tvToadyText = finder.castView(view, R.id.tv_toady_text, "field 'tvToadyText'");
        // Today's layout is both stored and clickable, while the layouts for tomorrow and the day
        // after are only made clickable further down.
        view = finder.findRequiredView(source, R.id.layout_today_time, "field 'layoutTodayTime' and method 'onViewClicked'");
        target.layoutTodayTime = finder.castView(view, R.id.layout_today_time, "field 'layoutTodayTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tomorrow_time, "field 'tvTomorrowTime'");
        target.tvTomorrowTime = finder.castView(view, R.id.tv_tomorrow_time, "field 'tvTomorrowTime'");
        view = finder.findRequiredView(source, R.id.tv_tomorrow_text, "field 'tvTomorrowText'");
        target.tvTomorrowText = finder.castView(view, R.id.tv_tomorrow_text, "field 'tvTomorrowText'");
        view = finder.findRequiredView(source, R.id.tv_after_tomorrow, "field 'tvAfterTomorrow'");
        target.tvAfterTomorrow = finder.castView(view, R.id.tv_after_tomorrow, "field 'tvAfterTomorrow'");
        view = finder.findRequiredView(source, R.id.tv_after_tomorrow_text, "field 'tvAfterTomorrowText'");
        target.tvAfterTomorrowText = finder.castView(view, R.id.tv_after_tomorrow_text, "field 'tvAfterTomorrowText'");
        view = finder.findRequiredView(source, R.id.rv_morning, "field 'rvMorning'");
        target.rvMorning = finder.castView(view, R.id.rv_morning, "field 'rvMorning'");
        view = finder.findRequiredView(source, R.id.pay_cost_parking, "field 'payCostParking'");
        target.payCostParking = finder.castView(view, R.id.pay_cost_parking, "field 'payCostParking'");
        // The payment button goes to the same handler as the day tabs, and onViewClicked sends the
        // booking request from there.
        view = finder.findRequiredView(source, R.id.tv_immediate_payment, "field 'tvImmediatePayment' and method 'onViewClicked'");
        target.tvImmediatePayment = finder.castView(view, R.id.tv_immediate_payment, "field 'tvImmediatePayment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bottom_bar, "field 'llBottomBar'");
        target.llBottomBar = finder.castView(view, R.id.ll_bottom_bar, "field 'llBottomBar'");
        // The id and the field name differ here. The description names the field, which is what an
        // error message would report.
        view = finder.findRequiredView(source, R.id.scroll_view_room, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scroll_view_room, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.tv_select_more_time, "field 'tvSelectMoreTime'");
        target.tvSelectMoreTime = finder.castView(view, R.id.tv_select_more_time, "field 'tvSelectMoreTime'");
        view = finder.findRequiredView(source, R.id.tv_select_more_time_text, "field 'tvSelectMoreTimeText'");
        target.tvSelectMoreTimeText = finder.castView(view, R.id.tv_select_more_time_text, "field 'tvSelectMoreTimeText'");
        // The layouts for tomorrow, the day after and the picker entry are looked up only to
        // attach listeners; the activity keeps no field for them.
        view = finder.findRequiredView(source, R.id.layout_tomorrow_time, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_after_tomorrow, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_select_more_time, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the 27 stored fields are set to null; the three listener-only views have nothing to
     * clear. Any later use of these fields from the activity finds null.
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
        target.ivRoomDetailsImg = null;
        target.tvRoomDetialsName = null;
        target.tvRoomDetialsAddress = null;
        target.tvRoomDetialsMoney = null;
        target.tvTodayTime = null;
        target.tvToadyText = null;
        target.layoutTodayTime = null;
        target.tvTomorrowTime = null;
        target.tvTomorrowText = null;
        target.tvAfterTomorrow = null;
        target.tvAfterTomorrowText = null;
        target.rvMorning = null;
        target.payCostParking = null;
        target.tvImmediatePayment = null;
        target.llBottomBar = null;
        target.scrollView = null;
        target.tvSelectMoreTime = null;
        target.tvSelectMoreTimeText = null;
    }
}
