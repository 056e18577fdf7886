/*
 * Tests the wallet screen against the test server: the balance and the amount choices, a top-up
 * whose payment fails, the prompt for a member without a pay password, and the transaction list.
 * Each test logs in first, so the wallet loads that member's data.
 */
package com.cynenia.clientservice.fresh.user.wallet;

import android.app.Activity;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.pay.PayTestSupport;
import com.cynenia.clientservice.fresh.user.setting.FreshPhoneKeyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The wallet and a top-up, its transactions. */
public class WalletTest extends PayTestSupport {

    @Test
    public void balanceAmountsAndATopUpThatStaysUnpaid() {
        login("13800138000", "abc12345");
        FreshWalletActivity wallet = start(FreshWalletActivity.class);
        // The balance arrives from the server. The first and sixth amount choices read 50 and
        // 2000.
        waitFor(() -> "500.00".equals(text(wallet, R.id.tv_money)));
        assertEquals("50", text(wallet, R.id.cb_one));
        assertEquals("2000", text(wallet, R.id.cb_six));

        click(wallet.findViewById(R.id.cb_three));
        click(wallet.findViewById(R.id.tv_recharge));
        // The top-up payment fails here, so the stored balance stays at 500.00.
        waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("500.00", server.store.member("m001").getJSONObject("wallet").getString("money"));
    }

    @Test
    public void noPayPasswordIsAskedFor() {
        login("13900139000", "pass6789");
        FreshWalletActivity wallet = start(FreshWalletActivity.class);
        // For a member without a pay password the wallet opens a dialog at once, and 确定 starts
        // FreshPhoneKeyActivity.
        clickText(latestDialog(), "确定");
        assertEquals(FreshPhoneKeyActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transactionsWithAWalletPayment() {
        login("13800138000", "abc12345");
        FreshWalletActivity wallet = start(FreshWalletActivity.class);
        click(wallet.findViewById(R.id.ll_list));
        Activity list = next(wallet);
        // Rows load from the server, so the test waits for the meeting-room payment row before
        // reading any row.
        waitFor(() -> findText(list.getWindow().getDecorView(), "会议室订单支付") != null);
        // Payments show with a minus sign and top-ups with a plus sign. inRow reads tv_money from
        // the row that holds the label.
        assertEquals("-100.00", ((android.widget.TextView) inRow(list, "会议室订单支付", R.id.tv_money)).getText().toString());
        assertEquals("+600.00", ((android.widget.TextView) inRow(list, "微信充值", R.id.tv_money)).getText().toString());
        assertNotNull(findText(list.getWindow().getDecorView(), "500.00"));
    }
}
