/*
 * Tests the wallet screen when opened to set a pay password, its paged history, the top-up screen,
 * and the user centre's counts and wallet link, each checked against the server store.
 * openSettingPayPassword starts the wallet with extra_key1 "2" and confirms the prompt, which
 * leaves the DialogFragment tagged settingPayFragment on screen. typePayPassword then fills its
 * boxes with a whole password at once: the first call is the entry, the second the confirmation.
 * size counts adapter data, so it works before layout.
 */
package com.cynenia.clientservice.main.user;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.HomeActivity2;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.view.paykeyboard.PayPasswordEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet from the user centre, its balance, setting the pay password, history and a top-up. */
public class OldWalletTest extends OldUserTestSupport {

    private static int size(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** Types a whole password into the pay dialog's boxes. */
    public static void typePayPassword(DialogFragment dialog, String password) {
        // Only the dialog root's direct children are searched for the password boxes.
        PayPasswordEditText boxes = find((ViewGroup) dialog.getView());
        boxes.setText(password);
    }

    /**
     * Returns the first direct child that is a PayPasswordEditText, or null.
     */
    private static PayPasswordEditText find(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof PayPasswordEditText) {
                return (PayPasswordEditText) child;
            }
        }
        return null;
    }

    private static MyWalletActivity openSettingPayPassword() {
        // "2" is the value the user centre passes for a member without a pay password, as
        // userCentreOpensTheWallet checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class).putExtra("extra_key1", "2");
        MyWalletActivity wallet = start(intent, MyWalletActivity.class);
        // Confirming the prompt opens the password-setting dialog.
        clickInDialog("确定");
        return wallet;
    }

    @Test
    public void walletPayPasswordHistoryAndTopUp() {
        login();
        MyWalletActivity wallet = openSettingPayPassword();
        DialogFragment dialog = (DialogFragment) wallet.getSupportFragmentManager().findFragmentByTag("settingPayFragment");
        typePayPassword(dialog, "654321");
        typePayPassword(dialog, "654321");
        waitFor(() -> "支付密码设置成功".equals(toast()));
        assertEquals("654321", server.store.member("m001").getJSONObject("wallet").getString("payPassword"));
        // The balance shown is the member's stored 500.
        assertEquals("500.00", text(wallet, R.id.tv_balance));

        click(wallet, R.id.layout_detail);
        WalletListActivity history = (WalletListActivity) next(wallet);
        RecyclerView records = history.findViewById(R.id.rv_wallet_list);
        // The two seeded records must load before their first row is read.
        waitFor(() -> size(records) == 2);
        assertEquals("会议室订单支付", ((TextView) row(records, 0).findViewById(R.id.tv_wallet_title)).getText().toString());

        click(wallet, R.id.layout_balance);
        RechargeWalletActivity topUp = (RechargeWalletActivity) next(wallet);
        // All six amount choices must load before one can be tapped.
        waitFor(() -> size(topUp.findViewById(R.id.selcte_rechager_money)) == 6);
        // Topping up before an amount is picked is refused with a toast.
        click(topUp, R.id.tv_moment_rechager);
        assertEquals("请选择充值金额", toast());
        // Position 1 is the second choice, which the screen shows as ¥100.00元.
        tapRow(topUp, R.id.selcte_rechager_money, 1);
        assertEquals("¥100.00元", text(topUp, R.id.tv_rechager_money));
        topUp.findViewById(R.id.tv_wx_pay).performClick();
        click(topUp, R.id.tv_moment_rechager);
        // The wait covers the top-up request, so the balance is read after it ends.
        waitFor(() -> !isLoading(topUp));
        // not paid (no pay app here): the balance stays
        assertEquals(500.0, server.store.member("m001").getJSONObject("wallet").getDoubleValue("money"), 0.001);
    }

    /** The history: the first page holds 8 entries, pull-up appends the rest, none twice. */
    @Test
    public void walletHistoryPages() {
        // Adds eight records one day (86400000 ms) apart, counting back. With the two seeded ones
        // that makes 10: a first page of 8 and 2 for the pull-up.
        for (int i = 0; i < 8; i++) {
            server.store.list("walletRecords").add(JSONObject.parseObject("{\"memberId\":\"m001\",\"payTime\":"
                    + (1540000000000L - i * 86400000L) + ",\"money\":\"10.00\",\"label\":0,"
                    + "\"description\":\"微信充值\",\"balance\":\"500.00\"}"));
        }
        login();
        WalletListActivity history = start(WalletListActivity.class);
        RecyclerView records = history.findViewById(R.id.rv_wallet_list);
        // The wait also requires loading to end, so the pull-up cannot start while page 1 is still
        // in flight.
        waitFor(() -> size(records) == 8 && !isLoading(history));
        ((SmartRefreshLayout) history.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> size(records) > 8);
        // After the first growth, late replies are let in, so a repeated page would push the count
        // past 10.
        letRepliesArrive();
        assertEquals(10, size(records));
    }

    /** From the user centre: its counts come from the server; a member with no pay password is sent to set one. */
    @Test
    public void userCentreOpensTheWallet() {
        // isPayPassword "2" makes the member one without a pay password.
        server.store.member("m001").put("isPayPassword", "2");
        login();
        HomeActivity2 home = start(HomeActivity2.class);
        // The home must finish its first load before the user-centre tab is opened.
        waitFor(() -> "创智园一期".equals(text(home, R.id.home_site_title)) && !isLoading(home));
        click(home, R.id.ll_me);
        // 70.00 appearing shows the user-centre counts have come from the server.
        waitFor(() -> "70.00".equals(text(home, R.id.tv_couponb_number)));
        assertEquals("1", text(home, R.id.tv_integral_number));
        assertEquals("1", text(home, R.id.tv_my_collection));
        assertEquals("2", text(home, R.id.tv_msg_count));
        click(home, R.id.layout_my_wallet);
        Intent wallet = shadowOf(home).getNextStartedActivity();
        assertEquals(MyWalletActivity.class.getName(), wallet.getComponent().getClassName());
        // The wallet is started with the same "2" that openSettingPayPassword uses for the setting
        // flow.
        assertEquals("2", wallet.getStringExtra("extra_key1"));
    }

    /** The check: the two entries must match. */
    @Test
    public void payPasswordsMustMatch() {
        login();
        MyWalletActivity wallet = openSettingPayPassword();
        DialogFragment dialog = (DialogFragment) wallet.getSupportFragmentManager().findFragmentByTag("settingPayFragment");
        typePayPassword(dialog, "654321");
        // Entries that do not match are refused with a toast, and the stored pay password stays at
        // its seeded 123456.
        typePayPassword(dialog, "111111");
        assertEquals("支付密码不一致", toast());
        assertEquals("123456", server.store.member("m001").getJSONObject("wallet").getString("payPassword"));
    }
}
