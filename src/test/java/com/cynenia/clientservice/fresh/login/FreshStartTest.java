/*
 * Checks where the app's first screen, FreshFirstActivity, leads, and that the way in can be used
 * by touch. open starts the splash, lets two seconds of main-looper time pass and returns the
 * intent it started. From that intent the tests read the route: the guide on the first open, then
 * the login without a stored user. With a user, the route is the guide showing the ad, or the home
 * when the store has no ad. One test backs out of the splash and checks that nothing follows. The
 * touch test walks the guide, login and home tabs by dispatching taps. After each step
 * assertWithinReach checks every control's size and placement, and that a hit at its centre lands
 * on it.
 */
package com.cynenia.clientservice.fresh.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.FreshTestSupport;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start. */
public class FreshStartTest extends FreshTestSupport {

    @Test
    public void firstOpenShowsTheGuide() {
        // The first open leads to the guide.
        assertEquals(FreshGuideActivity.class.getName(), open().getComponent().getClassName());
    }

    @Test
    public void laterOpenWithoutUserShowsLogin() {
        // The first open is needed: only the second one, still without a user, goes to the login.
        open();
        assertEquals(FreshLoginActivity.class.getName(), open().getComponent().getClassName());
    }

    @Test
    public void storedUserGoesHomeOrToTheAd() {
        open();
        logIn("13800138000", "abc12345");
        // With a user and an ad in the store, the guide screen is started to show the ad.
        Intent ad = open();
        assertEquals(FreshGuideActivity.class.getName(), ad.getComponent().getClassName());
        FreshGuideActivity guide = start(ad, FreshGuideActivity.class);
        // Skipping the ad goes home.
        tap(guide, R.id.tv_jump);
        assertEquals(FreshHomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // Without an ad in the store, the stored user goes home directly.
        server.store.data.remove("ad");
        assertEquals(FreshHomeActivity.class.getName(), open().getComponent().getClassName());
    }

    /** Back on the splash before its two seconds: nothing opens after it. */
    @Test
    public void backOnTheSplashOpensNothing() throws InterruptedException {
        ActivityController<FreshFirstActivity> first = Robolectric.buildActivity(FreshFirstActivity.class).setup();
        // Back is pressed before the splash's delay ends, and the activity is then taken down.
        first.get().onBackPressed();
        first.pause().stop().destroy();
        // Real time passes beyond the two seconds and the looper is idled, so any start still
        // pending would have been recorded by now.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(first.get()).getNextStartedActivity());
    }

    /**
     * The way in by touch, on the phone-sized screen: the guide, the login and each of the home's
     * tabs. Every control shown on the way has a size, lies on the screen (or in a part that
     * scrolls) and takes a touch at its centre.
     */
    @Test
    public void theWayInIsWithinReachOfTouch() {
        FreshGuideActivity guide = start(open(), FreshGuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_pager);
        // Jumps straight to the last guide page without animation; idling 100 ms lets the page
        // settle before its views are checked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertWithinReach(guide);
        // A tap on the last page leads to the login.
        touch(pager);
        FreshLoginActivity login = (FreshLoginActivity) next(guide);
        waitFor(() -> field(login, "mBean") != null);
        assertWithinReach(login);
        type(login, R.id.et_account, "13800138000");
        type(login, R.id.et_pwd, "abc12345");
        touch(login.findViewById(R.id.tv_login));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        FreshHomeActivity home = (FreshHomeActivity) next(login);
        // Each tab id is paired with a text that shows once the tab has loaded. rl_three is left
        // out, since it starts a web screen rather than showing a tab.
        String[][] tabs = {{"rl_one", "预定"}, {"rl_two", "动态"}, {"rl_four", "公司服务"}, {"rl_five", "开通会员"}};
        for (String[] tab : tabs) {
            // The id name is resolved at run time through the resources.
            touch(home.findViewById(home.getResources().getIdentifier(tab[0], "id", home.getPackageName())));
            waitFor(() -> texts(home).contains(tab[1]));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // After each tab's text appears, 100 ms more of looper time lets it settle before the
            // check.
            assertWithinReach(home);
        }
    }

    /** A finger's tap at the view's centre, sent to its window as touch events. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre: a view at (40, 300) that is 200 by 80 px gives (140,
        // 340).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN then UP at the same place and time make a tap. Dispatching from the root lets the
        // hierarchy route it like a real touch, so a covered view would not get it.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling lets a click posted by the UP event run before the caller looks for a started
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void assertWithinReach(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The walk starts at the decor view with no scrolling parent.
        assertWithinReach(root, root, false);
    }

    private static void assertWithinReach(View root, View view, boolean scrolls) {
        // A hidden view and its whole subtree are skipped.
        if (!view.isShown()) {
            return;
        }
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        // Only controls are checked: views with a click listener, and text fields.
        if (view.hasOnClickListeners() || view instanceof EditText) {
            Rect shown = new Rect();
            boolean visible = view.getGlobalVisibleRect(shown);
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            // Inside a scrolling parent a control may lie off screen. Otherwise its visible rect
            // must equal its full size, so even a partly clipped control fails.
            assertTrue(name + " is off the screen", scrolls || visible
                    && shown.width() == view.getWidth() && shown.height() == view.getHeight());
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int x = at[0] + view.getWidth() / 2;
            int y = at[1] + view.getHeight() / 2;
            // The hit test runs only when the centre itself is visible. It passes if the touch
            // lands on the control or on a view inside it.
            if (visible && shown.contains(x, y)) {
                View touched = touched(root, x, y);
                assertTrue(name + " is covered", touched == view || touched != null && isAncestor(view, touched));
            }
        }
        if (view instanceof ViewGroup) {
            // Once true, scrolling stays true for the whole subtree, so every control below a
            // scroll view, list or pager may lie off screen.
            boolean scrolling = scrolls || view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof NestedScrollView
                    || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertWithinReach(root, ((ViewGroup) view).getChildAt(i), scrolling);
            }
        }
    }

    /** The view a touch at (x, y) reaches: the topmost clickable one there, as Android hands it on. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open: a view 100 px wide at x 0 takes x 0 to 99, not 100.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        // Children are tried from last to first, the top of the drawing order, and the deepest
        // clickable hit wins. A view that is no ViewGroup starts at -1 and skips the loop.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = touched(((ViewGroup) view).getChildAt(i), x, y);
            if (child != null) {
                return child;
            }
        }
        // With no clickable child hit, the view itself counts only if clickable; otherwise the
        // touch passes up to its parent.
        return view.isClickable() ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        // Walks up while the parents are Views; the chain ends above the window's root view, whose
        // parent is not a View.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Opens the app's first screen and returns what it starts after its two seconds. */
    private static Intent open() {
        FreshFirstActivity first = start(FreshFirstActivity.class);
        // The wait runs only when the store has an ad and a user id is stored.
        if (server.store.data.containsKey("ad") && !TextUtils.isEmpty(ConfigUtil.getInstance().getUserId())) {
            // the ad is fetched while the splash shows
            waitFor(() -> field(first, "mAdBean") != null);
        }
        // Advances the looper's clock two seconds so the splash's delayed start runs, then waits
        // for the start.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        return shadowOf(first).getNextStartedActivity();
    }
}
