/*
 * Drives the order screens against the test server. It covers the status tabs of the order list,
 * cancelling an unpaid order, order details, refund requests with and without a picture, and the
 * refund list with a refund's details and its dial action. Each test logs in, opens a list through
 * the orders helper and acts through the rows' buttons. It then checks both the screen and the
 * orders stored on the server.
 */
package com.cynenia.clientservice.fresh.user.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.myrefund.MyRefundActivity;
import com.cynenia.clientservice.fresh.user.pay.PayTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F40b my orders, F40c a refund, F40d my refunds. */
public class OrderTest extends PayTestSupport {

    @Test
    public void ordersByStatusCancelAnUnpaidOneAndDetails() {
        login("13800138000", "abc12345");
        FreshOrderActivity orders = orders("1", "A座302洽谈室");
        ViewPager pager = (ViewPager) orders.findViewById(R.id.vp_pager);

        // 待付款: the unpaid order only; cancelling it
        click(findText(orders.getWindow().getDecorView(), "待付款"));
        // Page 1 is the unpaid tab. The paid order must not appear there, while it stays on page
        // 0, the all-orders tab used below for the details.
        waitFor(() -> findText(pager.getChildAt(1), "A座301会议室") != null);
        assertNull(findText(pager.getChildAt(1), "A座302洽谈室"));
        click(inRow(pager.getChildAt(1), "A座301会议室", R.id.tv_cancel));
        waitFor(() -> findText(pager.getChildAt(1), "订单已取消") != null);
        assertEquals("2", server.store.find("orders", "id", "o001").getString("status"));

        // an order's details
        click(row(pager.getChildAt(0), "A座302洽谈室"));
        // The row tap starts the details screen, whose fields fill only after its request answers,
        // hence the wait.
        Activity details = next(orders);
        waitFor(() -> "订单编号： 20190302100000002".equals(text(details, R.id.tv_id)));
        assertEquals("联系方式： 13800138000", text(details, R.id.tv_phone));
        assertEquals("¥80.00", text(details, R.id.tv_sum));
    }

    @Test
    public void refundWithAPicture() throws Exception {
        login("13800138000", "abc12345");
        FreshOrderActivity orders = orders("1", "A座302洽谈室");
        click(inRow(orders, "A座302洽谈室", R.id.tv_confirm));
        // The refund screen is started for a result, so the test builds it from the recorded
        // intent. Later it hands the list that result through receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(orders).getNextStartedActivityForResult();
        FreshRefundActivity refund = Robolectric.buildActivity(FreshRefundActivity.class, asked.intent).setup().get();
        assertEquals("80.00元", text(refund, R.id.tv_money));

        click(refund.findViewById(R.id.tv_refund));
        // A missing reason is refused at once by a toast, with no waiting.
        assertEquals("请描述退款原因", ShadowToast.getTextOfLatestToast());

        ((EditText) refund.findViewById(R.id.et_cause)).setText("会议改期");
        RecyclerView pictures = (RecyclerView) refund.findViewById(R.id.rc_list);
        // The last child of the picture grid is the add item; choosing the album in its dialog
        // leads to pickPicture.
        click(pictures.getChildAt(pictures.getChildCount() - 1));
        clickText(latestDialog(), "从相册中选择");
        pickPicture(refund);
        click(refund.findViewById(R.id.tv_refund));
        waitFor(refund::isFinishing);
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
        assertEquals("4", server.store.find("orders", "id", "o002").getString("status"));
        assertEquals("会议改期", server.store.find("orders", "id", "o002").getString("refundDesc"));
        assertTrue(server.store.find("orders", "id", "o002").getString("refundImg").endsWith(".png"));

        // back on the list, the order shows its refund
        shadowOf(orders).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        // After the list takes RESULT_OK, the row's confirm button changes its text to 退款详情.
        waitFor(() -> "退款详情".equals(((android.widget.TextView) inRow(orders, "A座302洽谈室", R.id.tv_confirm)).getText().toString()));
    }

    @Test
    public void refundWithoutPictures() {
        login("13800138000", "abc12345");
        FreshOrderActivity orders = orders("2", "B座路演厅");
        click(inRow(orders, "B座路演厅", R.id.tv_confirm));
        FreshRefundActivity refund = (FreshRefundActivity) Robolectric.buildActivity(FreshRefundActivity.class,
                shadowOf(orders).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) refund.findViewById(R.id.et_cause)).setText("活动取消");
        click(refund.findViewById(R.id.tv_refund));
        waitFor(refund::isFinishing);
        assertEquals("4", server.store.find("orders", "id", "o006").getString("status"));
        // Without a picture no refundImg key is stored, so fastjson's getString returns null.
        assertNull(server.store.find("orders", "id", "o006").getString("refundImg"));
    }

    @Test
    public void myRefundsAndARefundsDetails() {
        login("13800138000", "abc12345");
        MyRefundActivity refunds = start(MyRefundActivity.class);
        waitFor(() -> findText(refunds.getWindow().getDecorView(), "A座303会议室") != null);
        // The refund list shows orders under refund only, so the paid order without a refund is
        // absent.
        assertNull(findText(refunds.getWindow().getDecorView(), "A座302洽谈室"));
        click(inRow(refunds, "A座303会议室", R.id.tv_details));
        Activity details = next(refunds);
        waitFor(() -> "退款中".equals(text(details, R.id.tv_status)));
        assertEquals("退款说明：会议取消", text(details, R.id.tv_cause));
        assertEquals("退款金额：¥200.00", text(details, R.id.tv_money));

        click(details.findViewById(R.id.tv_phone));
        Intent dial = shadowOf(details).getNextStartedActivity();
        // The phone field starts an ACTION_DIAL intent with a tel: URI, which opens the dialer
        // instead of calling.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-60000000", dial.getDataString());
    }
}
