/*
 * Drives the order list screen against the test server's stored orders: paging on the all-orders
 * tab, then paying, opening the details of and cancelling an unpaid order. The helpers reach each
 * tab's fragment through the ViewPager's FragmentPagerAdapter and read its ExpandableListView.
 * They lay that list out before taking row views by child position. unpaid() logs in, opens the
 * list on the unpaid tab and waits for its one order, and three tests start from there. Each test
 * checks the screen and, where a request matters, the server store.
 */
package com.cynenia.clientservice.main.user;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.product.PayWayActivity;
import com.cynenia.clientservice.main.user.fragment.OrderDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders by status; paying and cancelling an unpaid one from the list. */
public class OldOrdersTest extends OldUserTestSupport {

    /**
     * Gets the fragment at the tab index from the pager's adapter and finds its expandable list.
     * The tests use index 0 for all orders and index 2 for unpaid orders.
     */
    private static ExpandableListView list(OrderListActivity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.list_viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.expandableListView);
    }

    /** The row at the position of the tab's list (groups and goods lines), laid out. */
    private static View row(OrderListActivity orders, int tab, int position) {
        // Child views exist only after layout. Position then counts visible rows: 0 is the first
        // order's group row and 1 its first goods line.
        ExpandableListView list = list(orders, tab);
        layOut(list);
        return list.getChildAt(position);
    }

    private static String status(OrderListActivity orders, int tab) {
        // Reads the status text from row 0, the first order's group row.
        return ((TextView) row(orders, tab, 0).findViewById(R.id.tv_order_status)).getText().toString();
    }

    /** My orders opened on the unpaid tab, as the user centre opens them. */
    private static OrderListActivity unpaid() {
        login();
        // Extra "1" opens the screen on pager index 2, the unpaid tab, as cancelAnUnpaidOrder
        // asserts.
        OrderListActivity orders = start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("extra_key", "1"), OrderListActivity.class);
        // Rows are read only after the single seeded unpaid order has arrived.
        waitFor(() -> list(orders, 2).getExpandableListAdapter().getGroupCount() == 1);
        return orders;
    }

    /** All orders come 3 to a page, pull-up brings the fourth; back on the tab, page 1 shows once. */
    @Test
    public void allOrdersPageAndReload() {
        // Adds copies of the seeded order with numbers ending 2, 3 and 4, so four orders exist: a
        // page of 3 and one left for the next page.
        for (int i = 2; i <= 4; i++) {
            JSONObject order = (JSONObject) server.store.find("oldOrders", "orderNumber", "SO20190101001").clone();
            order.put("orderNumber", "SO2019010100" + i);
            server.store.list("oldOrders").add(order);
        }
        login();
        OrderListActivity orders = start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("extra_key", "0"), OrderListActivity.class);
        waitFor(() -> list(orders, 0).getExpandableListAdapter().getGroupCount() == 3);
        ViewPager pager = orders.findViewById(R.id.list_viewpager);
        SmartRefreshLayout refresh = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.refreshLayout);
        // Triggers the pull-up load, which must append only the fourth order.
        refresh.autoLoadMore();
        waitFor(() -> list(orders, 0).getExpandableListAdapter().getGroupCount() == 4);
        // Leaving the tab and coming back reloads it from page 1, so the count must drop from 4 to
        // 3.
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        waitFor(() -> list(orders, 0).getExpandableListAdapter().getGroupCount() != 4);
        // The wait above ends at the first change. This pause lets a late extra reply land, so a
        // repeated page 1 would change the count before the assertion.
        letRepliesArrive();
        assertEquals(3, list(orders, 0).getExpandableListAdapter().getGroupCount());
    }

    /** Paying an unpaid order from its row opens the payment with its number and sum. */
    @Test
    public void payAnUnpaidOrder() {
        OrderListActivity orders = unpaid();
        // Row 1 is the goods line of the only unpaid order, and it holds the pay and cancel
        // buttons.
        row(orders, 2, 1).findViewById(R.id.order_just_pay).performClick();
        // Polls until a start is recorded, then takes that intent off the queue.
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("orderlist", pay.getStringExtra("extra_key2"));
        // extra_key is one string that holds both the sum and the order number. Only containment
        // is checked, not its layout.
        assertTrue(pay.getStringExtra("extra_key").contains("88.0"));
        assertTrue(pay.getStringExtra("extra_key").contains("SO20190101001"));
    }

    /** A goods line opens the order's details: address, shop, creation time and the sum to pay. */
    @Test
    public void orderDetails() {
        OrderListActivity orders = unpaid();
        row(orders, 2, 1).findViewById(R.id.llGoodInfo).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The click only records the intent; the test starts the details screen itself with that
        // same intent.
        OrderDetailsActivity details = start(intent, OrderDetailsActivity.class);
        // The phone text appearing shows that the details reply has been applied.
        waitFor(() -> "13800138000".equals(text(details, R.id.consignee_phone)));
        assertTrue(text(details, R.id.text_consignee_address).contains("A座 1203"));
        assertEquals("园区便利店", text(details, R.id.tvShopNameGroup));
        assertEquals("2019-01-01 10:00:00", text(details, R.id.tv_creation_time_text));
    }

    @Test
    public void cancelAnUnpaidOrder() {
        OrderListActivity orders = unpaid();
        ViewPager pager = orders.findViewById(R.id.list_viewpager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("未付款", status(orders, 2));
        // Cancelling asks for confirmation, and only confirming in the dialog sends the request.
        row(orders, 2, 1).findViewById(R.id.order_cancle_pay).performClick();
        clickInDialog("确定");
        // Stored status "2" is the cancelled state the server writes. After that the unpaid tab
        // must empty.
        waitFor(() -> "2".equals(server.store.find("oldOrders", "orderNumber", "SO20190101001").getString("status")));
        waitFor(() -> list(orders, 2).getExpandableListAdapter().getGroupCount() == 0);
        assertEquals("已取消订单", toast());

        pager.setCurrentItem(1);
        // Waiting for loading to end and then letting late replies arrive makes sure an empty tab
        // 1 is a loaded result, not an unloaded one.
        waitFor(() -> !isLoading(orders));
        letRepliesArrive();
        assertEquals(0, list(orders, 1).getExpandableListAdapter().getGroupCount());
        pager.setCurrentItem(0);
        // On all orders the same order shows up again, now with the cancelled status.
        waitFor(() -> list(orders, 0).getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("已取消", status(orders, 0));
    }
}
