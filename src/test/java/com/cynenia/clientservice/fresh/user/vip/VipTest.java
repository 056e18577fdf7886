/*
 * Tests the VIP center against the test server. One test seeds member m002 so that it can pay from
 * the wallet, then buys the first rule and checks the new end date. The other shows that a failed
 * payment leaves m001's stored end unchanged. The center starts the payment screen for a result;
 * the test builds that screen itself from the captured intent and later hands RESULT_OK back to
 * the center, so the center's refresh is driven by hand.
 */
package com.cynenia.clientservice.fresh.user.vip;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.pay.FreshPayActivity;
import com.cynenia.clientservice.fresh.user.pay.PayTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIP: the club, buying a rule with the wallet (the order payment's VIP variant) or WeChat Pay. */
public class VipTest extends PayTestSupport {

    @Test
    public void buyAMonthWithTheWallet() {
        // a verified member with a pay password and 100.00, not yet a VIP
        server.store.member("m002").put("walletStatus", "1");
        server.store.member("m002").put("isPayPassword", "1");
        server.store.member("m002").getJSONObject("wallet").put("money", "100.00");
        server.store.member("m002").getJSONObject("wallet").put("payPassword", "246810");
        login("13900139000", "pass6789");
        FreshVipCenterActivity vip = start(FreshVipCenterActivity.class);
        // 暂未开通 is what the center shows for a member with no VIP term.
        waitFor(() -> "暂未开通".equals(text(vip, R.id.tv_time)));
        RecyclerView rules = (RecyclerView) vip.findViewById(R.id.rc_buy);
        assertEquals(2, rules.getAdapter().getItemCount());

        // Joining starts the payment screen for a result; the request is captured here and not
        // launched.
        click(vip.findViewById(R.id.tv_join));
        ShadowActivity.IntentForResult asked = shadowOf(vip).getNextStartedActivityForResult();
        FreshPayActivity pay = Robolectric.buildActivity(FreshPayActivity.class, asked.intent).setup().get();
        // The first rule costs 30, shown as ¥30.
        assertEquals("¥30", text(pay, R.id.tv_money));
        click(pay.findViewById(R.id.rl_yun));
        // rl_yun selects the wallet, and the pay button is used only once the wallet's data has
        // loaded.
        waitFor(() -> isWalletLoaded(pay));
        click(pay.findViewById(R.id.tv_pay));
        typePayPassword(pay, "246810");
        waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 100.00 minus 30 leaves 70.00 in the stored wallet.
        assertEquals("70.00", server.store.member("m002").getJSONObject("wallet").getString("money"));

        // Handing RESULT_OK back to the center makes it load the membership again.
        shadowOf(vip).receiveResult(asked.intent, Activity.RESULT_OK, null);
        // The term is taken as 30 days from now. 30L keeps the product in long arithmetic:
        // 30*24*60*60*1000 is 2,592,000,000, which is above the int range.
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000)) + "到期";
        waitFor(() -> expiry.equals(text(vip, R.id.tv_time)));
    }

    @Test
    public void weChatPayLeavesTheMembershipAsItWas() {
        login("13800138000", "abc12345");
        FreshVipCenterActivity vip = start(FreshVipCenterActivity.class);
        // m001 is already a member, so the center shows an end date instead of 暂未开通.
        waitFor(() -> "2100-01-01到期".equals(text(vip, R.id.tv_time)));
        click(vip.findViewById(R.id.tv_join));
        FreshPayActivity pay = Robolectric.buildActivity(FreshPayActivity.class,
                shadowOf(vip).getNextStartedActivityForResult().intent).setup().get();
        // With no pay way picked, paying ends in the 支付失败 toast and the screen stays open.
        click(pay.findViewById(R.id.tv_pay));
        waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(!pay.isFinishing());
        // The stored end for m001 is still the seeded value.
        assertEquals(4102444800000L, (long) server.store.data.getJSONObject("vipEnds").getLong("m001"));
    }
}
