/*
 * Drives the news screen's category pager as a member; MemberTest's setup clears the default
 * EventBus and turns ButterKnife clicks back on before each test. Pages are reached through the
 * screen's mHolders list and searched with MemberTest.withText, which returns null when no view,
 * visible or not, has the text. Waits go through await, which lets the main looper draw between
 * checks, because the pager and lists make their items only when laid out.
 */
package com.cynenia.clientservice.fresh.service.news;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.MemberTest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News by category. */
public class NewsHomeTest extends MemberTest {

    @Test
    public void todayTabShowsTodaysNewsAndACategoryItsOwn() {
        login("13800138000", "abc12345");
        NewsHomeActivity news = start(NewsHomeActivity.class);
        // A page counts as shown once its list exists and has an adapter.
        await(() -> shown(news, 0));
        // One more draw lays out the rows before they are searched.
        draw();
        View today = page(news, "mHolders", 0);
        assertNotNull(withText(today, "园区今日启用新班车线路"));
        assertNotNull(withText(today, "小微企业房租补贴开始申报"));
        // assertNull means no view under the page has that text at all, since this withText
        // ignores visibility.
        assertNull(withText(today, "创智园开放日回顾"));

        ((ViewPager) news.findViewById(R.id.vp_pager)).setCurrentItem(2);
        // Page 2 is only built after the pager moves to it, so it is waited for separately.
        await(() -> shown(news, 2));
        draw();
        View policy = page(news, "mHolders", 2);
        assertNotNull(withText(policy, "高新技术企业认定材料清单"));
        assertNull(withText(policy, "园区今日启用新班车线路"));

        ((View) withText(today, "园区今日启用新班车线路").getParent()).performClick();
        Intent web = shadowOf(news).getNextStartedActivity();
        // The extras are used as the failure message, so a wrong link shows what was sent.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("getNewsDetails?id=n201"));
    }

    /** A row tapped while a pull to refresh is still loading opens that row's news. */
    @Test
    public void aRowTappedWhileRefreshingOpensItsNews() {
        login("13800138000", "abc12345");
        NewsHomeActivity news = start(NewsHomeActivity.class);
        await(() -> shown(news, 0));
        draw();
        View today = page(news, "mHolders", 0);
        View row = (View) withText(today, "园区今日启用新班车线路").getParent();
        ((RefreshLayout) today).autoRefresh();
        // the refresh asks again after a second; its answer is not handled yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row was found before the refresh, and its click must still open its own news while
        // the refresh's answer has not been handled.
        row.performClick();
        Intent web = shadowOf(news).getNextStartedActivity();
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("getNewsDetails?id=n201"));
    }

    private static boolean shown(NewsHomeActivity news, int index) {
        View page = page(news, "mHolders", index);
        // The page or its list may not exist yet, and the adapter is only set once data arrives;
        // every one of these cases counts as not shown.
        RecyclerView list = page == null ? null : page.findViewById(R.id.rv_today_news);
        return list != null && list.getAdapter() != null;
    }
}
