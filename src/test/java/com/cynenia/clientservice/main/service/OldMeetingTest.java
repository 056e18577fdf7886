/*
 * Books meeting rooms and venues in the old screens against the test server. On a details screen a
 * start slot and an end slot are tapped, the range is priced, and booking stores a meetingApplies
 * entry. A room then gets equipment and its order goes to PayWayActivity, where it is paid from
 * the wallet. reserveVenue shifts the default time zone so that the local clock reads 03:00, and
 * restoreClock puts the zone back after every test.
 */
package com.cynenia.clientservice.main.service;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.cynenia.clientservice.HomeActivity2;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;
import com.cynenia.clientservice.main.product.PayWayActivity;
import com.cynenia.clientservice.main.user.OldUserTestSupport;
import com.cynenia.clientservice.main.user.OldWalletTest;

import org.junit.After;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking a meeting room from the service grid (with equipment, up to paying from the wallet) and a venue. */
public class OldMeetingTest extends OldUserTestSupport {

    /**
     * Read when the test object is created, before any test changes the default, so restoreClock
     * can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * Counts the adapter's items, not the laid-out children, so rows off screen count as well.
     */
    private static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Picks 08:00-09:00 of the day on a room's details (the shown price is half hours x half the hourly rate) and books it. */
    private static Activity bookMorning(Activity details, int day, String price) {
        // Changing the day reloads the slots, so the test waits again afterwards; otherwise the
        // rows could still be the previous day's.
        waitFor(() -> rows(details, R.id.rv_morning) > 0 && !isLoading(details));
        click(details, day);
        waitFor(() -> rows(details, R.id.rv_morning) > 0 && !isLoading(details));
        click(details, R.id.tv_immediate_payment);
        // Booking with no slot picked only shows this toast.
        assertEquals("请选择会议室时间", toast());
        // Rows 1 and 3 are the two ends of the range. The price shown for them must match the
        // caller's figure.
        tapRow(details, R.id.rv_morning, 1);
        tapRow(details, R.id.rv_morning, 3);
        assertEquals(price, text(details, R.id.pay_cost_parking));
        click(details, R.id.tv_immediate_payment);
        // Booking waits for a server reply, so the test waits until a screen has been started and
        // then returns it.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        return next(details);
    }

    /** The service grid's meeting-room entry (services not open are left out), a room, two time slots, equipment, then the order goes to payment; paid, home opens. */
    @Test
    public void reserveMeetingRoomAndPay() {
        login();
        HomeActivity2 home = start(HomeActivity2.class);
        waitFor(() -> "创智园一期".equals(text(home, R.id.home_site_title)) && !isLoading(home));
        click(home, R.id.ll_service);
        LinearLayout grid = home.findViewById(R.id.ll_root);
        // The grid has three sections; the third section lists three services.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals(3, ((RecyclerView) grid.getChildAt(2).findViewById(R.id.rc_one)).getAdapter().getItemCount());
        RecyclerView parkServices = grid.getChildAt(0).findViewById(R.id.rc_one);
        // each cell is as tall as the list: the second line of cells is brought into view
        parkServices.scrollToPosition(4);
        // Without a layout pass the scrolled-to holder does not exist, and
        // findViewHolderForAdapterPosition(4) would return null.
        layOut(parkServices);
        parkServices.findViewHolderForAdapterPosition(4).itemView.performClick();
        MeetingRoomReservationActivity rooms = (MeetingRoomReservationActivity) next(home);
        waitFor(() -> rows(rooms, R.id.rv_meeting_room) == 2);
        tapRow(rooms, R.id.rv_meeting_room, 0);
        // Tomorrow's range in the first room is priced 100.00.
        MeetingRoomSingeActivity single = (MeetingRoomSingeActivity) bookMorning(next(rooms), R.id.layout_tomorrow_time, "100.00");
        assertEquals("08:00", server.store.list("meetingApplies").getJSONObject(0).getString("startTime"));
        waitFor(() -> "大会议室".equals(text(single, R.id.tv_meeting_title)));
        click(single, R.id.tv_immediate_payment);
        // Paying before any equipment is chosen only shows a toast.
        assertEquals("请点选择设备", toast());

        click(single, R.id.application_equipment);
        ApplicationEquipmentActivity equipment = (ApplicationEquipmentActivity) next(single);
        waitFor(() -> rows(equipment, R.id.rv_list_equipment) == 2);
        click(equipment, R.id.right_text);
        assertEquals("请选择设备", toast());
        tapRow(equipment, R.id.rv_list_equipment, 0);
        RecyclerView list = equipment.findViewById(R.id.rv_list_equipment);
        ((CheckBox) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.select_equipment)).setChecked(true);
        // Confirming with a box checked closes the equipment screen and adds its cost: the room's
        // 100.00 plus 50 shows as 150.0.
        click(equipment, R.id.right_text);
        assertTrue(equipment.isFinishing());
        assertEquals("150.0", text(single, R.id.pay_cost_parking));

        click(single, R.id.tv_immediate_payment);
        waitFor(() -> shadowOf(single).peekNextStartedActivity() != null);
        Intent pay = shadowOf(single).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        // orderRoom tells PayWayActivity what kind of order it is paying.
        assertEquals("orderRoom", pay.getStringExtra("extra_key2"));
        assertEquals(150.0, server.store.list("meetingOrders").getJSONObject(0).getDoubleValue("money"), 0.001);
        // paid from the wallet: the order is paid, the balance moves and the wallet's history has it
        PayWayActivity payWay = start(pay, PayWayActivity.class);
        waitFor(() -> text(payWay, R.id.tv_cash_pay).contains("500.00"));
        click(payWay, R.id.pay_order_way);
        // The password dialog is the fragment tagged payFragment, and 123456 is the member's
        // seeded pay password.
        OldWalletTest.typePayPassword((DialogFragment) payWay.getSupportFragmentManager().findFragmentByTag("payFragment"), "123456");
        waitFor(payWay::isFinishing);
        assertEquals("qbPay", server.store.list("meetingOrders").getJSONObject(0).getString("paymentType"));
        // 500.00 minus 150.00 leaves 350.00. The newest wallet record is the last one in the list.
        assertEquals("350.00", server.store.member("m001").getJSONObject("wallet").getString("money"));
        JSONArray records = server.store.list("walletRecords");
        assertEquals("会议室订单支付", records.getJSONObject(records.size() - 1).getString("description"));
        assertEquals("150.00", records.getJSONObject(records.size() - 1).getString("money"));
        // The payment screen was started on its own, so its result code is handed back to the room
        // screen by hand.
        shadowOf(single).receiveResult(pay, shadowOf(payWay).getResultCode(), null);
        assertTrue(shown("预定成功"));
        assertEquals(FreshHomeActivity.class.getName(), startedName(single));
    }

    /** A single slot is not booked, and it stays pickable as the start of a range. */
    @Test
    public void singleSlotStaysPickable() {
        login();
        Activity details = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MeetingRoomDetailsActivity.class)
                .putExtra("extra_key", "r001"), MeetingRoomDetailsActivity.class);
        waitFor(() -> rows(details, R.id.rv_morning) > 0 && !isLoading(details));
        click(details, R.id.layout_tomorrow_time);
        waitFor(() -> rows(details, R.id.rv_morning) > 0 && !isLoading(details));
        tapRow(details, R.id.rv_morning, 1);
        click(details, R.id.tv_immediate_payment);
        // A single slot is refused with the same toast as no slot at all. Row 1 stays picked, so
        // tapping row 3 completes the range at 100.00.
        assertEquals("请选择会议室时间", toast());
        tapRow(details, R.id.rv_morning, 3);
        assertEquals("100.00", text(details, R.id.pay_cost_parking));
        click(details, R.id.tv_immediate_payment);
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals("08:00", server.store.list("meetingApplies").getJSONObject(0).getString("startTime"));
    }

    /** A venue is booked the same way, today (the clock set to 03:00, before the first slot). */
    @Test
    public void reserveVenue() {
        // Hours to add to UTC so that local time reads 03:00, kept in -12..+11. Example: at 17:xx
        // UTC, 3-17+12 = -2, floorMod(-2,24) = 22, minus 12 gives 10, so the zone is GMT+10:00 and
        // local time is 03:xx.
        int offset = Math.floorMod(3 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 12, 24) - 12;
        // %+03d prints a sign and two digits, such as +10 or -05, which gives a zone id like
        // GMT+10:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        login();
        SpaceReserveActivity venues = start(SpaceReserveActivity.class);
        waitFor(() -> rows(venues, R.id.rv_meeting_room) == 1);
        tapRow(venues, R.id.rv_meeting_room, 0);
        // Today's range in the only venue is priced 300.00.
        assertTrue(bookMorning(next(venues), R.id.layout_today_time, "300.00") instanceof MeetingRoomSingeActivity);
        assertEquals("v001", server.store.list("meetingApplies").getJSONObject(0).getString("roomId"));
        // the booking holds today's date, so today's slots show it
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), server.store.list("meetingApplies").getJSONObject(0).getString("day"));
    }

    /** A slot picked on one day is let go when another day is shown; the booking holds that day's two slots. */
    @Test
    public void venueSlotOfAnotherDayLetGo() {
        login();
        SpaceReserveActivity venues = start(SpaceReserveActivity.class);
        waitFor(() -> rows(venues, R.id.rv_meeting_room) == 1);
        tapRow(venues, R.id.rv_meeting_room, 0);
        Activity details = next(venues);
        waitFor(() -> rows(details, R.id.rv_morning) > 0 && !isLoading(details));
        click(details, R.id.layout_tomorrow_time);
        waitFor(() -> rows(details, R.id.rv_morning) > 0 && !isLoading(details));
        // Row 5 is picked on tomorrow. bookMorning then shows the day after tomorrow and picks
        // rows 1 and 3 there.
        tapRow(details, R.id.rv_morning, 5);
        assertTrue(bookMorning(details, R.id.layout_after_tomorrow, "300.00") instanceof MeetingRoomSingeActivity);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        // The booking's day is today plus 2, formatted as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), server.store.list("meetingApplies").getJSONObject(0).getString("day"));
        // The end is 09:00, so the slot picked on tomorrow did not widen the range.
        assertEquals("09:00", server.store.list("meetingApplies").getJSONObject(0).getString("endTime"));
    }

    /** The more-time picker of a room and of a venue offers days from tomorrow on: 确定 takes tomorrow. */
    @Test
    public void moreTimeFromTomorrow() {
        login();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Both detail screens share this check; extra_key is the seeded room or venue id.
        for (Class<? extends Activity> type : Arrays.asList(MeetingRoomDetailsActivity.class, SpaceDetailsActivity.class)) {
            Activity details = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type)
                    .putExtra("extra_key", type == SpaceDetailsActivity.class ? "v001" : "r001"), type);
            waitFor(() -> rows(details, R.id.rv_morning) > 0 && !isLoading(details));
            click(details, R.id.layout_select_more_time);
            // 确定 without scrolling keeps the first day offered, which is tomorrow, and the label
            // shows it as MM-dd.
            clickInDialog("确定");
            assertEquals(new SimpleDateFormat("MM-dd").format(tomorrow.getTime()), text(details, R.id.tv_select_more_time_text));
        }
    }

    @After
    public void restoreClock() {
        // Runs after every test, failed ones included, because the default time zone is shared by
        // the whole JVM.
        TimeZone.setDefault(zone);
    }
}
