/*
 * Books a meeting room through the list, details, confirm-order and pay screens and checks the
 * prices, the stored order and the slots afterwards. Each test logs in, opens room mr001 directly
 * or from the list, and switches to tomorrow's slots so that times already past today cannot be
 * disabled. Slots are CheckBoxes found by their time text: tapping a start and an end slot picks
 * the range, and the device dialog adds its price to the total. The totals shown are then checked,
 * along with the order the confirm screen created, read through the server's store.
 */
package com.cynenia.clientservice.fresh.service.reservation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.MemberTest;
import com.cynenia.clientservice.fresh.user.order.FreshConfirmOrderActivity;
import com.cynenia.clientservice.fresh.user.order.bean.OrderInfoBean;
import com.cynenia.clientservice.fresh.user.pay.FreshPayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book a meeting room (slots of a day, a device, the contact) and reach the pay screen. */
public class ReservationTest extends MemberTest {

    @Test
    public void bookTwoHoursWithAProjectorThenTheyAreTaken() {
        login("13800138000", "abc12345");
        // The ALL intent lists every room, and both seeded rooms must appear.
        FreshReservationListActivity list = start(FreshReservationListActivity.getIntent(application(), FreshReservationListActivity.ALL),
                FreshReservationListActivity.class);
        await(() -> withText(list.findViewById(R.id.rc_list), "A座301会议室") != null);
        assertNotNull(withText(list.findViewById(R.id.rc_list), "C座多功能厅"));
        ((View) withText(list.findViewById(R.id.rc_list), "A座301会议室").getParent()).performClick();
        // Tapping the row opens the details, and tomorrow then switches them to the next day's
        // slots.
        Activity details = tomorrow(next(list));

        // 09:00 to 11:00 is 11 − 9 = 2 hours, and 200.00 for it means 100.00 an hour.
        tap(slot(details, "09:00"));
        tap(slot(details, "11:00"));
        assertEquals("使用时间2小时", text(details, R.id.tv_time));
        assertEquals("¥ 200.00", text(details, R.id.tv_sum_money));
        details.findViewById(R.id.rl_device).performClick();
        tapInDialog("投影仪/50¥");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The projector adds 50.00: 200.00 + 50.00 = 250.00.
        assertEquals("¥ 250.00", text(details, R.id.tv_sum_money));

        // Redraws before confirming, as tap does after each slot click.
        draw();
        details.findViewById(R.id.tv_sum_confirm).performClick();
        Activity confirm = next(details);
        assertTrue(confirm instanceof FreshConfirmOrderActivity);
        // Waits for the contact line to load on the confirm screen before its total is read.
        await(() -> "收货人:  张晓明".equals(text(confirm, R.id.tv_name)));
        assertEquals("¥ 250.00", text(confirm, R.id.tv_order_money));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Polls until the confirm screen has started an activity, then takes that Intent.
        await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(FreshPayActivity.class.getName(), pay.getComponent().getClassName());
        OrderInfoBean info = pay.getParcelableExtra("bean");
        // The total handed to the pay screen carries no currency sign.
        assertEquals("250.00", info.getTotalPrice());

        // The newest order is the last one in the store, and its number must match the one handed
        // to the pay screen.
        JSONObject order = server.store.list("orders").getJSONObject(server.store.list("orders").size() - 1);
        assertEquals(info.getOrderNumberList().get(0), order.getString("orderNumber"));
        // A newly created order is expected to have status 0.
        assertEquals("0", order.getString("status"));
        assertEquals("m001", order.getString("memberId"));
        assertEquals("09:00", order.getString("startTime"));
        assertEquals("11:00", order.getString("endTime"));

        // Reopening the room for tomorrow shows the booked hours 09:00 and 10:00 disabled, while
        // 11:00, the end of the range, stays free.
        Activity again = tomorrow(start(FreshReservationDetailsActivity.getIntent(application(), "mr001"), FreshReservationDetailsActivity.class));
        assertFalse(slot(again, "09:00").isEnabled());
        assertFalse(slot(again, "10:00").isEnabled());
        assertTrue(slot(again, "11:00").isEnabled());
    }

    /**
     * A new range keeps the device already picked: 1 hour at 100.00 plus 50.00 gives 150.00.
     */
    @Test
    public void aNewTimeRangeKeepsThePickedDevicesInTheTotal() {
        login("13800138000", "abc12345");
        Activity details = tomorrow(start(FreshReservationDetailsActivity.getIntent(application(), "mr001"), FreshReservationDetailsActivity.class));
        tap(slot(details, "09:00"));
        tap(slot(details, "11:00"));
        details.findViewById(R.id.rl_device).performClick();
        tapInDialog("投影仪/50¥");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("¥ 250.00", text(details, R.id.tv_sum_money));

        tap(slot(details, "10:00"));
        tap(slot(details, "11:00"));
        assertEquals("使用时间1小时", text(details, R.id.tv_time));
        assertEquals("¥ 150.00", text(details, R.id.tv_sum_money));
    }

    /**
     * Until a start and an end time are picked, neither the device picker nor ordering goes on.
     */
    @Test
    public void devicesAndTheOrderWaitForATimeRange() {
        login("13800138000", "abc12345");
        Activity details = tomorrow(start(FreshReservationDetailsActivity.getIntent(application(), "mr001"), FreshReservationDetailsActivity.class));
        details.findViewById(R.id.rl_device).performClick();
        assertEquals("请先选择时间", ShadowToast.getTextOfLatestToast());
        tap(slot(details, "09:00"));
        while (shadowOf(details).getNextStartedActivity() != null) {
            // only what this click starts counts
        }
        details.findViewById(R.id.tv_sum_confirm).performClick();
        assertEquals("请先选择时间", ShadowToast.getTextOfLatestToast());
        // One slot is not a range, so the confirm click shows the toast and starts nothing.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    private static android.app.Application application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** Shows tomorrow's slots (today's may all be past). */
    private static Activity tomorrow(Activity details) {
        // Waits until the first day's 08:00 slot has loaded.
        await(() -> slot(details, "08:00") != null);
        BaseQuickAdapter<?, ?> slots = (BaseQuickAdapter<?, ?>) ((RecyclerView) details.findViewById(R.id.rc_list)).getAdapter();
        // Keeps the first day's list so it can be told apart from the one ll_two loads.
        List<?> today = slots.getData();
        details.findViewById(R.id.ll_two).performClick();
        // The adapter's data must be a different list, not just a redrawn one, before the 09:00
        // slot is read.
        await(() -> slots.getData() != today && slot(details, "09:00") != null);
        return details;
    }

    /** Taps a slot, then lets the list redraw (its rows know their positions again). */
    private static void tap(View slot) {
        slot.performClick();
        draw();
    }

    /**
     * Returns the CheckBox showing that time, or null when no slot has that text.
     */
    private static CheckBox slot(Activity details, String time) {
        RecyclerView slots = details.findViewById(R.id.rc_list);
        return (CheckBox) withText(slots, time);
    }
}
