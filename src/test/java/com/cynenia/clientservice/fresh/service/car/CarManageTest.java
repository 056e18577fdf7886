/*
 * Drives the licence plate screen in its two modes, CAR_QUERY and CAR_ADD, by tapping its
 * on-screen plate keyboard. Bindings are checked in the server's cars store, and refusals or
 * placeholders are checked through the latest toast.
 */
package com.cynenia.clientservice.fresh.service.car;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.ServiceTestSupport;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Binding a licence plate, the fee query. */
public class CarManageTest extends ServiceTestSupport {

    @Test
    public void plateIsBoundWithThePlateKeyboard() {
        login("13800138000", "abc12345");
        // The query mode's tv_right opens the add screen, whose title is checked next.
        Activity query = start(FreshCarManageActivity.getIntent(RuntimeEnvironment.getApplication(),
                FreshCarManageActivity.CAR_QUERY), FreshCarManageActivity.class);
        query.findViewById(R.id.tv_right).performClick();
        Activity add = next(query);
        assertEquals("绑定车牌", text(add, R.id.tv_title));

        // Six keys (沪, B, 5, 4, 3, 2) leave payment disabled; the seventh key enables it.
        type(add, "沪B5432");
        assertFalse(add.findViewById(R.id.tv_payment).isEnabled());
        type(add, "1");
        add.findViewById(R.id.tv_payment).performClick();
        waitFor(add::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The stored record is found by its full plate; its carNumber drops the first character,
        // so 沪B54321 becomes B54321.
        JSONObject car = server.store.find("cars", "fullCarNumber", "沪B54321");
        assertEquals("m001", car.getString("memberId"));
        assertEquals("B54321", car.getString("carNumber"));
    }

    @Test
    public void aPlateBoundAlreadyIsRefused() {
        login("13800138000", "abc12345");
        Activity add = start(FreshCarManageActivity.getIntent(RuntimeEnvironment.getApplication(),
                FreshCarManageActivity.CAR_ADD), FreshCarManageActivity.class);
        type(add, "沪A12345");
        add.findViewById(R.id.tv_payment).performClick();
        waitFor(() -> "该车牌已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        // A refused plate leaves the add screen open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void feeQueryIsNotThereYet() {
        // Runs without a login; the placeholder toast comes up for any plate typed.
        Activity query = start(FreshCarManageActivity.getIntent(RuntimeEnvironment.getApplication(),
                FreshCarManageActivity.CAR_QUERY), FreshCarManageActivity.class);
        type(query, "京A00001");
        query.findViewById(R.id.tv_payment).performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the plate keyboard's keys. */
    private static void type(Activity activity, String keys) {
        for (int i = 0; i < keys.length(); i++) {
            // Each character is its own key, found by its visible text; get(0) throws if no
            // visible key shows that character.
            withText(activity.getWindow().getDecorView(), String.valueOf(keys.charAt(i))).get(0).performClick();
        }
    }
}
