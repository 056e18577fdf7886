/*
 * Logs in and checks the fresh home screen: the QR capture flow, where home items and banners
 * lead, following a recommended member, and the fair tab's page. The local helpers find a view by
 * exact text, climb to the list row that holds a view, collect every view of a type, and consume
 * the next started intent to return its activity's simple name. home waits for a news title to
 * appear, so each test starts with content loaded. bannersOpenTheirTargets rewrites the stored
 * banners before logging in.
 */
package com.cynenia.clientservice.fresh.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.ContentTestSupport;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelveto.VerticalRollingTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The QR screen, home content, following a recommended person, the fair page. */
public class FreshHomeContentTest extends ContentTestSupport {

    private static FreshHomeActivity home() {
        FreshHomeActivity home = logIn("13800138000", "abc12345");
        waitFor(() -> texts(home).contains("创智园开放日回顾"));
        return home;
    }

    /** A login on the old screen serves the fresh home's content and wallet too. */
    @Test
    public void oldLoginShowsHomeContentAndWallet() {
        LoginActivity login = start(LoginActivity.class);
        // The click waits until the screen's getEncodeDataEntity value has been set, so it does
        // not run before that response arrives.
        waitFor(() -> field(login, "getEncodeDataEntity") != null);
        type(login, R.id.user_account, "13800138000");
        type(login, R.id.user_password, "abc12345");
        login.findViewById(R.id.tv_lg_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The old login screen opens FreshHomeActivity, the same home the fresh login leads to.
        FreshHomeActivity home = (FreshHomeActivity) next(login);
        waitFor(() -> texts(home).contains("创智园开放日回顾"));
        click(home, R.id.rl_five);
        click(home, R.id.rl_wallet);
        Activity wallet = next(home);
        waitFor(() -> "500.00".equals(text(wallet, R.id.tv_money)));
    }

    /** The first view under root showing the text. */
    private static View find(View root, String text) {
        // Matches text exactly, depth first in child order, and returns null when no view matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // Climbs from the view until its parent is a RecyclerView, so the view passed in must sit
        // inside a list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Collects matches in pre-order, the root first when it matches, and includes views nested in
     * matching groups.
     */
    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> views = new ArrayList<>();
        if (type.isInstance(root)) {
            views.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return views;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next one. For
     * example, a component of x.y.FreshWebActivity yields "FreshWebActivity".
     */
    private static String opened(FreshHomeActivity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        String name = intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Test
    public void qrScreenOpensTheCaptureView() throws WriterException {
        FreshHomeActivity home = home();
        click(home, R.id.ll_qr);
        FreshQrCodeActivity qr = (FreshQrCodeActivity) next(home);
        CaptureFragment capture = (CaptureFragment) qr.getSupportFragmentManager().findFragmentById(R.id.fl_qr);
        assertNotNull(capture);
        // a scanned web address opens in the web screen and the scanner closes
        String url = server.url() + "/html5/c001";
        // The URL is encoded into a 200 by 200 matrix and painted as black and white pixels, so
        // analyzeBitmap decodes a real code.
        BitMatrix code = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        capture.analyzeBitmap(frame);
        // The scanned URL reaches the next screen in the url extra, and the scanner finishes
        // itself.
        assertEquals(url, shadowOf(qr).getNextStartedActivity().getStringExtra("url"));
        assertTrue(qr.isFinishing());
    }

    @Test
    public void homeContentOpensItsTargets() {
        FreshHomeActivity home = home();
        View page = home.findViewById(R.id.ll_home);
        // Each click is followed by one opened call, so every started intent is matched to the
        // click that caused it.
        click(row(find(page, "预定")));
        assertEquals("FreshReservationListActivity", opened(home));
        // The first VerticalRollingTextView under the home page is the rolling notice, and it
        // opens the web screen.
        click(all(page, VerticalRollingTextView.class).get(0));
        assertEquals("FreshWebActivity", opened(home));
        click(row(find(page, "创业财税入门")));
        assertEquals("FreshClassRoomDetailsActivity", opened(home));
        click(row(find(page, "园区篮球赛")));
        assertEquals("FreshActivDetailActivity", opened(home));
        click(row(find(page, "创智园开放日回顾")));
        Intent news = shadowOf(home).getNextStartedActivity();
        assertTrue(news.getStringExtra("url"), news.getStringExtra("url").contains("html5/getNewsDetails?id=n001"));
        // the "more" rows follow the items of each list: classes, activities, news
        List<String> more = new ArrayList<>();
        for (RecyclerView list : all(page, RecyclerView.class)) {
            // A list without an adapter yields the string "null", which matches none of the three
            // names.
            String adapter = String.valueOf(list.getAdapter() == null ? null : list.getAdapter().getClass().getSimpleName());
            if (adapter.equals("HomeClassRoomAdapter") || adapter.equals("HomeActivityAdapter") || adapter.equals("HomeNewsAdapter")) {
                // The last position in each of these lists is the "more" row.
                int last = list.getAdapter().getItemCount() - 1;
                list.scrollToPosition(last);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                click(list.findViewHolderForAdapterPosition(last).itemView);
                more.add(opened(home));
            }
        }
        // The order follows the lists' order in the view tree, as collected by all.
        assertEquals(Arrays.asList("FreshClassRoomListActivity", "FreshActivAvtiviy", "NewsHomeActivity"), more);
    }

    @Test
    public void bannersOpenTheirTargets() {
        // One banner is built per type, each with an empty image and action URL and a typeId made
        // from its type.
        String[] types = {"1", "2", "3", "4", "5", "6", "8", "10"};
        List<Object> banners = new ArrayList<>();
        for (String type : types) {
            banners.add(JSON.parseObject("{\"id\":\"b" + type + "\",\"img\":\"\",\"actionUrl\":\"\",\"type\":\"" + type
                    + "\",\"typeId\":\"x" + type + "\",\"typeParam\":\"p\"}"));
        }
        // The banners are replaced in home s001 before login, so the home screen loads these
        // instead of the stored ones.
        server.store.data.getJSONObject("homes").getJSONObject("s001").getJSONObject("broadcas").put("broadcas", banners);
        FreshHomeActivity home = home();
        ViewPager pager = all(home.findViewById(R.id.ll_home), ViewPager.class).get(0);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            // setCurrentItem with false switches without scrolling. The pager can keep
            // neighbouring pages, so the same target may open more than once, and repeats are
            // dropped.
            pager.setCurrentItem(i, false);
            for (View image : all(pager, android.widget.ImageView.class)) {
                click(image);
                String name = opened(home);
                if (!opened.contains(name)) {
                    opened.add(name);
                }
            }
        }
        // containsAll lets the targets open in any order, and the failure message lists what did
        // open.
        assertTrue(opened.toString(), opened.containsAll(Arrays.asList("FreshEnterpriseDetailsActivity", "FreshServiceDetailsActivity",
                "FreshWebActivity", "FreshActivDetailActivity", "FreshClassRoomDetailsActivity",
                "FreshReservationDetailsActivity", "FreshFanInfoActivity", "FreshVisitorListActivity")));
    }

    @Test
    public void followAndUnfollowARecommendedPerson() {
        FreshHomeActivity home = home();
        View person = row(find(home.findViewById(R.id.ll_home), "李娜"));
        TextView follow = person.findViewById(R.id.tv_follow);
        assertEquals("已关注", follow.getText().toString());
        click(follow);
        waitFor(() -> "关注".equals(((TextView) row(find(home.findViewById(R.id.ll_home), "李娜")).findViewById(R.id.tv_follow)).getText().toString()));
        // An empty attention list after unfollowing shows that m002 was the only member m001
        // followed.
        assertTrue(server.store.member("m001").getJSONArray("attention").isEmpty());
        // pulled again, the home page flags the person as this member now follows them
        View unfollowed = row(find(home.findViewById(R.id.ll_home), "李娜"));
        // Climbs to the enclosing SmartRefreshLayout to start a pull to refresh.
        View refresh = unfollowed;
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        ((SmartRefreshLayout) refresh).autoRefresh();
        // Each check advances the looper by 100 ms and passes once the member's row is a different
        // view, meaning the list was rebuilt after the refresh.
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            View name = find(home.findViewById(R.id.ll_home), "李娜");
            return name != null && row(name) != unfollowed;
        });
        assertEquals("关注", ((TextView) row(find(home.findViewById(R.id.ll_home), "李娜")).findViewById(R.id.tv_follow)).getText().toString());
        click(row(find(home.findViewById(R.id.ll_home), "李娜")).findViewById(R.id.tv_follow));
        // Following again adds m002 back to m001's attention list.
        waitFor(() -> server.store.member("m001").getJSONArray("attention").contains("m002"));
    }

    @Test
    public void fairTabOpensTheFairPage() throws Exception {
        FreshHomeActivity home = home();
        click(home, R.id.rl_three);
        Intent web = shadowOf(home).getNextStartedActivity();
        // The fair tab opens the web screen with the server's fair URL.
        assertEquals(server.url() + "/v2/html5/getFair?ss=11", web.getStringExtra("url"));
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(web.getStringExtra("url")).openStream(), "UTF-8")) {
            // The \A delimiter makes next return the whole response body, which must contain an
            // html tag.
            assertTrue(page.useDelimiter("\\A").next().contains("<html"));
        }
    }
}
