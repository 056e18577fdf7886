/*
 * Logs in, opens the coupon list and checks that each of its three pager pages shows only the
 * coupons of its own status, with their thresholds and validity text. It also checks that tapping
 * a coupon row starts no activity.
 */
package com.cynenia.clientservice.fresh.user.card;

import android.support.v4.view.ViewPager;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.pay.PayTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My coupons by status. */
public class CardTest extends PayTestSupport {

    @Test
    public void couponsByStatus() {
        login("13800138000", "abc12345");
        FreshCardListActivity cards = start(FreshCardListActivity.class);
        ViewPager pager = (ViewPager) cards.findViewById(R.id.vp_pager);
        // Pages load asynchronously, so this waits until all three pages exist and the first is
        // filled. The later checks read pages 1 and 2 by index.
        waitFor(() -> pager.getChildCount() == 3 && findText(pager.getChildAt(0), "满200减20") != null);
        assertNotNull(findText(pager.getChildAt(0), "满500减50"));
        assertNotNull(findText(pager.getChildAt(0), "2100-01-01前有效"));
        waitFor(() -> findText(pager.getChildAt(1), "满100减10") != null && findText(pager.getChildAt(2), "满300减30") != null);
        assertNull(findText(pager.getChildAt(1), "满200减20"));
        assertNull(findText(pager.getChildAt(2), "满200减20"));
        // a coupon row opens nothing
        click(row(pager.getChildAt(0), "满200减20"));
        assertNull(shadowOf(cards).getNextStartedActivity());
    }
}
