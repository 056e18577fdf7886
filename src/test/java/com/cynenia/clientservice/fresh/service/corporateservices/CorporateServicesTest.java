/*
 * Opens the provider list with a type preselected, then a provider's page, then checks the dial
 * intent that page's phone row starts.
 */
package com.cynenia.clientservice.fresh.service.corporateservices;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.ServiceTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Providers by type, a provider's page. */
public class CorporateServicesTest extends ServiceTestSupport {

    @Test
    public void providersOfTheChosenTypeAndOneProvidersPage() {
        login("13800138000", "abc12345");
        // as the service tab's card for 商旅服务 opens it
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), FreshServiceListActivity.class)
                .putExtra("type", "商旅服务"), FreshServiceListActivity.class);
        waitFor(() -> shows(list, "环宇商旅"));
        // The pager opens on page 3, the page for the type passed in the extra, while the other
        // types' titles stay visible.
        assertEquals(3, ((ViewPager) list.findViewById(R.id.vp_pager)).getCurrentItem());
        assertTrue(shows(list, "工商财税") && shows(list, "技术服务"));

        ((View) withText(list.getWindow().getDecorView(), "环宇商旅").get(0).getParent().getParent()).performClick();
        Activity details = next(list);
        assertEquals("p003", details.getIntent().getStringExtra("id"));
        waitFor(() -> shows(details, "环宇商旅"));
        assertEquals("协议价", text(details, R.id.tv_advantage));
        assertTrue(shows(details, "机票预订") && shows(details, "东方航空"));

        details.findViewById(R.id.ll_advisory_phone).performClick();
        // ACTION_DIAL only fills in the dialler, so no call permission is involved; the tel: URI
        // carries the provider's number.
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02150003333", dial.getDataString());
    }
}
