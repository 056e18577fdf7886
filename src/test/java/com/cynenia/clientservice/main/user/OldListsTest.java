/*
 * Checks list screens of the member area against the server's store: coupons on three tabs by
 * state, messages newest first with their details and paging, and collected goods opening the
 * goods page. Tabs are found among the activity's fragments by class, and lists are polled with
 * waitFor until each fragment has made its view and the reply has filled its adapter.
 */
package com.cynenia.clientservice.main.user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.fragment.AlreadyUsedCouponFragment;
import com.cynenia.clientservice.main.user.fragment.CouponFragment;
import com.cynenia.clientservice.main.user.fragment.ExpiredCouponFragment;
import com.cynenia.clientservice.main.user.fragment.MyGoodsCollectionFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Coupons by state, messages and their details, collected goods. */
public class OldListsTest extends OldUserTestSupport {

    /** The list of the activity's tab page of that type, once its view is made. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab, int listId) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a view yet are skipped, so a tab not yet shown gives null.
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(listId);
            }
        }
        return null;
    }

    /**
     * There is no null check here, so callers test the list for null first where the tab may not
     * exist.
     */
    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /**
     * Reads a text view from the bound row at that position.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The claimed coupons, unused, used and expired, each on its tab. */
    @Test
    public void coupons() {
        login();
        CouponActivity coupons = start(CouponActivity.class);
        // The unused coupon tab is the first page and has its view at start.
        waitFor(() -> size(list(coupons, CouponFragment.class, R.id.rv_coupon_list)) == 1);
        assertEquals("咖啡店5元券", rowText(list(coupons, CouponFragment.class, R.id.rv_coupon_list), 0, R.id.tv_receive_discount_name));
        ViewPager pager = coupons.findViewById(R.id.vp_card);
        pager.setCurrentItem(1);
        // The used tab makes its view only after the pager moves, so null is checked before size.
        waitFor(() -> list(coupons, AlreadyUsedCouponFragment.class, R.id.rv_coupon_list) != null && size(list(coupons, AlreadyUsedCouponFragment.class, R.id.rv_coupon_list)) == 1);
        assertEquals("停车券", rowText(list(coupons, AlreadyUsedCouponFragment.class, R.id.rv_coupon_list), 0, R.id.tv_receive_discount_name));
        pager.setCurrentItem(2);
        // The same wait for the expired tab, the third page.
        waitFor(() -> list(coupons, ExpiredCouponFragment.class, R.id.rv_coupon_list) != null && size(list(coupons, ExpiredCouponFragment.class, R.id.rv_coupon_list)) == 1);
        assertEquals("现金券", rowText(list(coupons, ExpiredCouponFragment.class, R.id.rv_coupon_list), 0, R.id.tv_receive_discount_name));
    }

    /** The newest message first; a row opens its details. */
    @Test
    public void messages() {
        login();
        MessageActivity messages = start(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv_list_message);
        waitFor(() -> size(list) == 2);
        // The newest message is the first row.
        assertEquals("新年活动报名", rowText(list, 0, R.id.message_title));
        // The second, older message is opened.
        row(list, 1).performClick();
        MessageDetailsActivity details = (MessageDetailsActivity) next(messages);
        waitFor(() -> "物业中心".equals(text(details, R.id.tv_create_name)));
        // trim drops whitespace around the rendered content.
        assertEquals("周六 9:00-12:00 A座停电检修", text(details, R.id.tv_msg_content).trim());
        // with 9 messages, pull-down shows the first page of 8 and pull-up the ninth
        for (int i = 1; i <= 7; i++) {
            // The added messages get ids p11 to p17.
            server.store.list("pushRecords").add(JSONObject.parseObject("{\"id\":\"p1" + i + "\",\"title\":\"园区通知" + i
                    + "\",\"createName\":\"物业中心\",\"content\":\"<p>通知</p>\",\"time\":1767400000000}"));
        }
        SmartRefreshLayout refresh = messages.findViewById(R.id.refreshLayout);
        // The refresh starts again from the first page of the stored messages.
        refresh.autoRefresh();
        waitFor(() -> size(list) == 8);
        // The next page holds the one message left over.
        refresh.autoLoadMore();
        waitFor(() -> size(list) == 9);
    }

    /** The goods kept among the favourites; a row opens the goods page. */
    @Test
    public void collections() {
        login();
        MyCollectionActivity collection = start(MyCollectionActivity.class);
        // The goods tab is found by its fragment class; its list reuses the id rv_coupon_list.
        waitFor(() -> size(list(collection, MyGoodsCollectionFragment.class, R.id.rv_coupon_list)) == 1);
        RecyclerView goods = list(collection, MyGoodsCollectionFragment.class, R.id.rv_coupon_list);
        // The price shows with ¥ and two decimals.
        assertEquals("¥28.00", rowText(goods, 0, R.id.my_collection_goods_money));
        tapRow(goods, 0);
        // The goods page gets the goods id g002 in extra_key1.
        assertEquals("g002", shadowOf(collection).getNextStartedActivity().getStringExtra("extra_key1"));
    }
}
