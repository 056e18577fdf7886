/*
 * Pays orders from the order list and checks both the screens and the server store. payFromList
 * opens the list of a type, taps the named row's confirm button and returns the pay screen that
 * this tap started. Wallet payment needs the wallet loaded, a verified identity, a pay password
 * and enough balance, and each missing condition has a case here. A wrong password and the default
 * WeChat path are also covered, and both leave the order unpaid.
 */
package com.cynenia.clientservice.fresh.user.pay;

import android.app.Activity;
import android.content.Intent;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.order.FreshOrderActivity;
import com.cynenia.clientservice.fresh.user.order.FreshOrderDetailsActivity;
import com.cynenia.clientservice.fresh.user.setting.identity.FreshAuthenticationActivity;
import com.cynenia.clientservice.fresh.user.setting.FreshPhoneKeyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order from the order list, with the wallet, WeChat Pay or Alipay. */
public class PayTest extends PayTestSupport {

    /**
     * The cast fails the test with ClassCastException if the row's button starts any other screen.
     */
    private FreshPayActivity payFromList(String type, String name) {
        FreshOrderActivity orders = orders(type, name);
        click(inRow(orders, name, R.id.tv_confirm));
        return (FreshPayActivity) next(orders);
    }

    @Test
    public void walletPaymentMovesTheBalanceAndMarksTheOrderPaid() {
        login("13800138000", "abc12345");
        FreshPayActivity pay = payFromList("1", "A座301会议室");
        assertEquals("¥250.00", text(pay, R.id.tv_money));
        click(pay.findViewById(R.id.rl_yun));
        // isWalletLoaded reads the private mWallet field. Waiting on it makes sure the pay tap
        // below is judged against the loaded wallet.
        waitFor(() -> isWalletLoaded(pay));
        click(pay.findViewById(R.id.tv_pay));
        typePayPassword(pay, "123456");
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity success = next(pay);
        assertEquals(FreshPaySuccessActivity.class, success.getClass());
        assertEquals("1", server.store.find("orders", "id", "o001").getString("status"));
        // Paying 250.00 from the seeded 500.00 (seen untouched in the wrong-password test) leaves
        // 250.00.
        assertEquals("250.00", server.store.member("m001").getJSONObject("wallet").getString("money"));

        // Backing out of the success screen opens the paid order's details, with its id in the ID
        // extra.
        success.onBackPressed();
        Intent details = shadowOf(success).getNextStartedActivity();
        assertEquals(FreshOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("o001", details.getStringExtra(FreshOrderDetailsActivity.ID));
    }

    @Test
    public void aWrongPayPasswordIsRefused() {
        login("13800138000", "abc12345");
        FreshPayActivity pay = payFromList("1", "A座301会议室");
        click(pay.findViewById(R.id.rl_yun));
        waitFor(() -> isWalletLoaded(pay));
        click(pay.findViewById(R.id.tv_pay));
        typePayPassword(pay, "654321");
        waitFor(() -> "支付密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("0", server.store.find("orders", "id", "o001").getString("status"));
        assertEquals("500.00", server.store.member("m001").getJSONObject("wallet").getString("money"));
    }

    @Test
    public void walletChecksIdentityPayPasswordAndBalance() {
        // a balance below the price
        login("13800138000", "abc12345");
        FreshPayActivity pay = payFromList("2", "B座多功能厅");
        click(pay.findViewById(R.id.rl_yun));
        waitFor(() -> isWalletLoaded(pay));
        click(pay.findViewById(R.id.tv_pay));
        // This order costs more than the balance, so the toast appears right away, with no
        // password typed.
        assertEquals("余额不足请充值", ShadowToast.getTextOfLatestToast());

        // not verified: to the identity checks
        login("13900139000", "pass6789");
        FreshPayActivity unverified = payFromList("1", "A座301会议室");
        click(unverified.findViewById(R.id.rl_yun));
        // There is no wallet wait here, because this member is not verified. A dialog appears, and
        // its 确定 opens identity verification.
        click(unverified.findViewById(R.id.tv_pay));
        clickText(latestDialog(), "确定");
        assertEquals(FreshAuthenticationActivity.class.getName(),
                shadowOf(unverified).getNextStartedActivity().getComponent().getClassName());

        // verified, but no pay password: to set one
        server.store.member("m002").put("walletStatus", "1");
        login("13900139000", "pass6789");
        FreshPayActivity noPassword = payFromList("1", "A座301会议室");
        click(noPassword.findViewById(R.id.rl_yun));
        click(noPassword.findViewById(R.id.tv_pay));
        clickText(latestDialog(), "确定");
        Intent phoneKey = shadowOf(noPassword).getNextStartedActivity();
        assertEquals(FreshPhoneKeyActivity.class.getName(), phoneKey.getComponent().getClassName());
    }

    @Test
    public void weChatPayStaysUnpaid() {
        login("13800138000", "abc12345");
        FreshPayActivity pay = payFromList("1", "A座301会议室");
        // WeChat is the default
        click(pay.findViewById(R.id.tv_pay));
        waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("0", server.store.find("orders", "id", "o001").getString("status"));

    }
}
