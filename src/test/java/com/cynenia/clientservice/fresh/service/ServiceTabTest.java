/*
 * Drives the service tab inside the home screen and the all-services screen after a real login,
 * then reads each click's result off the queue of started activities. Each getNextStartedActivity
 * call takes one intent off that queue, so assertions must read intents in the order the clicks
 * made them. The section checks go through ServiceTestSupport.withText, which only counts visible
 * views. Waiting on those visible texts is how the tests know the server's data has been drawn.
 */
package com.cynenia.clientservice.fresh.service;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;
import com.cynenia.clientservice.fresh.service.access.FreshAccessControlActivity;
import com.cynenia.clientservice.fresh.service.corporateservices.FreshServiceListActivity;
import com.cynenia.clientservice.fresh.service.enterprise.FreshCorporateSquareActivity;
import com.cynenia.clientservice.fresh.service.enterprise.FreshEnterpriseDetailsActivity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service tab and all services. */
public class ServiceTabTest extends ServiceTestSupport {

    @Test
    public void serviceTabShowsItsSectionsAndOpensThem() {
        // ServiceTestSupport.login waits by taking the home screen's intent off the queue, so the
        // intents read below come only from this test's clicks.
        login("13800138000", "abc12345");
        FreshHomeActivity home = start(FreshHomeActivity.class);
        // The test then looks the service fragment up among the home screen's fragments, and
        // serviceFragment fails if it is not there.
        home.findViewById(R.id.rl_four).performClick();
        View tab = serviceFragment(home).getView();
        LinearLayout sections = tab.findViewById(R.id.ll_home);
        // Exactly one visible copy of the enterprise name means the tab's sections have loaded.
        waitFor(() -> withText(sections, "星河数据有限公司").size() == 1);
        assertEquals(1, withText(sections, "公司服务").size());
        assertEquals(1, withText(sections, "入驻企业").size());

        // the provider types: a card or a link opens the providers with its type preselected
        tab.findViewById(R.id.rl_one).performClick();
        // peek leaves the intent queued, so the next line's getNextStartedActivity reads the extra
        // of this same start; two gets would pop two different intents.
        assertEquals(FreshServiceListActivity.class.getName(), shadowOf(home).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("工商财税", shadowOf(home).getNextStartedActivity().getStringExtra("type"));
        tab.findViewById(R.id.tv_three).performClick();
        // Each get pops one intent, so the queue stays in step with the clicks, one read per
        // click.
        assertEquals("技术服务", shadowOf(home).getNextStartedActivity().getStringExtra("type"));

        // a feature tile opens its feature
        ((View) withText(sections, "全部服务").get(0).getParent()).performClick();
        assertEquals(FreshServiceActivity.class.getName(), nextClass(home));

        // an enterprise opens its page; the row after the fifth the corporate square
        ((View) withText(sections, "星河数据有限公司").get(0).getParent()).performClick();
        assertEquals("c002", shadowOf(home).getNextStartedActivity().getStringExtra(FreshEnterpriseDetailsActivity.ID));
        android.support.v7.widget.RecyclerView list = tab.findViewById(R.id.rc_activity);
        // Child index 5 is the sixth laid-out row, the one after five enterprises; getChildAt only
        // sees rows the list has laid out.
        list.getChildAt(5).performClick();
        assertEquals(FreshCorporateSquareActivity.class.getName(), nextClass(home));

        // another site chosen, a pull shows that site's tab
        ConfigUtil.getInstance().setStationId("s002");
        ((SmartRefreshLayout) tab.findViewById(R.id.sr_refresh)).autoRefresh();
        // Idling the main looper inside the condition lets the refresh's posted work and the new
        // layout run between checks.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return withText(sections, "停车管理").isEmpty();
        });
        assertEquals(1, withText(sections, "门禁管理").size());
        // the pull's title took the place of the first one's draw listener
        List<?> draws = ReflectionHelpers.getField(tab.getViewTreeObserver(), "mOnDrawListeners");
        // Counts the tab's draw listeners declared directly in FreshServiceFragment; exactly 1
        // means the pull replaced the earlier listener rather than adding a second.
        assertEquals(1, draws.stream().filter(l -> l.getClass().getEnclosingClass() == FreshServiceFragment.class).count());
    }

    @Test
    public void allServicesLeaveOutClosedOnesAndOpenAFeature() {
        login("13800138000", "abc12345");
        FreshServiceActivity all = start(FreshServiceActivity.class);
        LinearLayout groups = all.findViewById(R.id.ll_root);
        // 门禁管理 becoming visible marks the groups as loaded.
        waitFor(() -> shows(all, "门禁管理"));
        // getChildCount counts every child of ll_root, visible or not, so 2 means only two groups
        // were added at all.
        assertEquals(2, groups.getChildCount());
        assertTrue(shows(all, "园区服务") && shows(all, "企业广场"));
        // status "0": 物业报修 is left out, and 旅游服务 with it left empty
        assertTrue(!shows(all, "物业报修") && !shows(all, "旅游服务"));

        ((View) withText(groups, "门禁管理").get(0).getParent()).performClick();
        assertEquals(FreshAccessControlActivity.class.getName(), nextClass(all));
    }

    /**
     * Looks through the support fragment manager for the first FreshServiceFragment and throws an
     * AssertionError rather than returning null, so a missing tab fails with a clear message.
     */
    private static Fragment serviceFragment(FreshHomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FreshServiceFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no service tab");
    }
}
