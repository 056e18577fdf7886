/*
 * Drives the logged-in home screen under Robolectric. Each test logs in through the support class
 * and gets the FreshHomeActivity back, then waits on texts gathered from the view tree until data
 * from the test server's store appears. One test checks the first site's sections, weather and
 * update dialog. One switches site through the address popup and checks the reload, and one walks
 * the tabs. The click helper finds a list row by its text inside the popup, whose rows exist only
 * after the main looper is idled.
 */
package com.cynenia.clientservice.fresh.home;

import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.FreshTestSupport;
import com.cynenia.clientservice.fresh.util.FreshWebActivity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page, switching the site, and the five tabs. */
public class FreshHomeTest extends FreshTestSupport {

    @Test
    public void homeShowsTheSiteSectionsWeatherAndUpdate() throws Exception {
        // AMap cannot locate under Robolectric: the city it would report
        Field city = ConfigUtil.class.getDeclaredField("mCityName");
        city.setAccessible(true);
        city.set(ConfigUtil.getInstance(), "上海市");
        // Changes the store's version entry before login, so the version check made from the home
        // gets the update reply that the last wait looks for.
        server.store.data.getJSONObject("version").put("vuCode", "2");

        FreshHomeActivity home = logIn("13800138000", "abc12345");
        waitFor(() -> texts(home).contains("创智园开放日回顾") && texts(home).contains("22℃"));
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("创智园一期", "预定", "园区篮球赛", "李娜")));
        // Read straight from the store: after this login and home load, member m001's onLine value
        // is "0".
        assertEquals("0", server.store.member("m001").getString("onLine"));
        // the version reply may come after the home's content
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("更新版本：1.0"));
    }

    @Test
    public void pickingAnotherSiteReloadsHomeForIt() {
        FreshHomeActivity home = logIn("13800138000", "abc12345");
        // The site picker is opened only once both the first content and ConfigUtil's location
        // flag are ready, so the tap does not race the first load.
        waitFor(() -> texts(home).contains("创智园开放日回顾") && ConfigUtil.getInstance().isLocation());
        tap(home, R.id.tv_address);
        PopupWindow sites = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sites.isShowing());
        // Idling lets the popup's list lay out its rows; without it the recursive click would find
        // no RecyclerView children to match.
        shadowOf(Looper.getMainLooper()).idle();
        click(sites.getContentView(), "创智园二期");

        waitFor(() -> texts(home).contains("二期食堂开业"));
        // Picking a site closes the popup.
        assertFalse(sites.isShowing());
        assertTrue(texts(home).contains("创智园二期"));
        assertFalse(texts(home).contains("创智园开放日回顾"));
        // The pick is stored in ConfigUtil as site s002, not only shown on screen.
        assertEquals("s002", ConfigUtil.getInstance().getStationId());
        // the new title took the place of the first one's draw listener
        List<?> draws = ReflectionHelpers.getField(home.findViewById(R.id.ll_home).getViewTreeObserver(), "mOnDrawListeners");
        // Only listeners whose class is nested in FreshHomeFragment are counted, so those of the
        // framework or other views don't matter. Exactly one means the reload replaced the
        // listener instead of adding a second.
        assertEquals(1, draws.stream().filter(l -> l.getClass().getEnclosingClass() == FreshHomeFragment.class).count());
    }

    @Test
    public void theFiveTabsShowTheirFirstData() {
        FreshHomeActivity home = logIn("13800138000", "abc12345");
        waitFor(() -> texts(home).contains("创智园开放日回顾"));

        tap(home, R.id.rl_two);
        // newest first
        waitFor(() -> texts(home).contains("园区咖啡馆今天上新了桂花拿铁"));
        assertTrue(texts(home).contains("李娜"));

        tap(home, R.id.rl_three);
        // The third tab opens a separate web screen instead of changing the home's content, so the
        // started intent is checked.
        Intent fair = shadowOf(home).getNextStartedActivity();
        assertEquals(FreshWebActivity.class.getName(), fair.getComponent().getClassName());
        // The extras are matched as one string, so the check doesn't depend on the key the URL is
        // stored under, only on the full address with its query.
        assertTrue(fair.getExtras().toString().contains(server.url() + "/v2/html5/getFair?ss=11"));

        tap(home, R.id.rl_four);
        // Each tab loads asynchronously, so every step waits for one text before asserting another
        // from the same load.
        waitFor(() -> texts(home).contains("全部服务"));
        assertTrue(texts(home).contains("云栖科技有限公司"));

        tap(home, R.id.rl_five);
        waitFor(() -> texts(home).contains("ID : m001"));
        assertTrue(texts(home).contains("张晓明"));
    }

    /** Clicks the list item (a RecyclerView's child) that shows the text. */
    private static void click(View view, String text) {
        // A row matches when its parent is a RecyclerView and any text below it matches. It is
        // clicked and its own children are not searched, but the walk goes on through sibling
        // rows, so every matching row gets a click.
        if (view.getParent() instanceof RecyclerView && texts(view).contains(text)) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
