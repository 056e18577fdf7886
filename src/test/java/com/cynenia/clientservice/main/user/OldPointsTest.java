/*
 * Tests the points screen, its rules page and the daily sign-in against the server's points
 * records. rows counts a BaseQuickAdapter list's data. The sign-in test finds the week strip
 * inside the records list's header row, taps today's cell by touch, then checks both the server
 * store and the screen.
 */
package com.cynenia.clientservice.main.user;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

import java.util.Calendar;

import com.cynenia.clientservice.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Points with their records and rules; the daily sign-in. */
public class OldPointsTest extends OldUserTestSupport {

    private static int rows(Activity activity, int listId) {
        // Counts the adapter's data, not laid-out children, so it gives the right number before
        // the list is drawn.
        return ((BaseQuickAdapter) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData().size();
    }

    /** The balance is what the records add up to; the rules page shows both rules. */
    @Test
    public void points() {
        login();
        IntegralActivity points = start(IntegralActivity.class);
        waitFor(() -> rows(points, R.id.rv_integral) == 2);
        assertEquals("70", text(points, R.id.tv_use_integral));
        click(points, R.id.right_text);
        IntegralRuleActivity rules = (IntegralRuleActivity) next(points);
        waitFor(() -> text(rules, R.id.tv_rule_one).length() > 0);
        assertEquals("消费100积分抵1元", text(rules, R.id.tv_rule_one).trim());
        assertEquals("充值1元得1积分", text(rules, R.id.tv_rule_two).trim());
    }

    /** Tapping today signs in (5 points); once signed, today's cell sends nothing. */
    @Test
    public void dailySignIn() {
        login();
        EveryDaySignInActivity sign = start(EveryDaySignInActivity.class);
        waitFor(() -> !isLoading(sign));
        // the week and the run of days are the records list's header
        View head = row((RecyclerView) sign.findViewById(R.id.tv_sign_record), 0);
        RecyclerView week = head.findViewById(R.id.tv_sign_day);
        TextView count = head.findViewById(R.id.continuity_sign_day);
        assertEquals(7, week.getAdapter().getItemCount());
        assertEquals("0", count.getText().toString());
        // Calendar numbers Sunday 1 to Saturday 7, so subtracting 1 gives a Sunday-first cell
        // index from 0 to 6. For a Wednesday that is 4 − 1 = 3.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        tapRow(week, today);
        waitFor(() -> "1".equals(count.getText().toString()));
        // A third stored record shows the sign-in wrote one, and the screen's records list then
        // holds one entry.
        assertEquals(3, server.store.list("integralRecords").size());
        assertEquals(1, rows(sign, R.id.tv_sign_record));

        // A second tap on today's cell must add no record. After loading ends the store still has
        // 3.
        tapRow(week, today);
        waitFor(() -> !isLoading(sign));
        assertEquals(3, server.store.list("integralRecords").size());

        click(sign, R.id.right_text);
        IntegralRuleActivity rules = (IntegralRuleActivity) next(sign);
        waitFor(() -> "每日签到得5积分".equals(text(rules, R.id.tv_rule_one).trim()));
    }
}
