/*
 * Checks the daily sign-in of the points screen: a first sign-in adds 5 points and starts a streak
 * of 1. A streak seeded as ending yesterday grows on the next sign-in. The second test edits the
 * server's integrals record for m001 before logging in, so the screen loads that seeded state.
 */
package com.cynenia.clientservice.fresh.user.integral;

import com.alibaba.fastjson.JSONObject;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.pay.PayTestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The daily sign-in. */
public class IntegralTest extends PayTestSupport {

    @Test
    public void signInOnceADay() {
        login("13800138000", "abc12345");
        FreshIntegralActivity integral = start(FreshIntegralActivity.class);
        waitFor(() -> "120".equals(text(integral, R.id.tv_integralNum)));
        assertEquals("已经连续签到0天", text(integral, R.id.tv_Continuous_login));
        click(integral.findViewById(R.id.tv_sign_in));
        waitFor(() -> "125".equals(text(integral, R.id.tv_integralNum)));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已经连续签到1天", text(integral, R.id.tv_Continuous_login));
        assertEquals("今日已获得5积分", text(integral, R.id.tv_obtained_integral));
        assertEquals("已签到", text(integral, R.id.tv_sign_in));
        assertFalse(integral.findViewById(R.id.tv_sign_in).isEnabled());
    }

    @Test
    public void aStreakFromYesterdayGrows() {
        JSONObject points = server.store.data.getJSONObject("integrals").getJSONObject("m001");
        // lastSign becomes yesterday's date in the yyyy-MM-dd form, computed as now minus 24 hours
        // in the default time zone. Today's sign-in therefore continues the streak instead of
        // restarting it.
        points.put("lastSign", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000)));
        points.put("streak", 3);
        login("13800138000", "abc12345");
        FreshIntegralActivity integral = start(FreshIntegralActivity.class);
        waitFor(() -> "已经连续签到3天".equals(text(integral, R.id.tv_Continuous_login)));
        click(integral.findViewById(R.id.tv_sign_in));
        // The balance rises by 20, from 120 to 140, against 5 on the first day, so the reward on
        // the fourth day of a streak is larger.
        waitFor(() -> "140".equals(text(integral, R.id.tv_integralNum)));
        assertEquals("已经连续签到4天", text(integral, R.id.tv_Continuous_login));
    }
}
