package com.cynenia.clientservice.fresh.login;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.FreshTestSupport;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start. */
public class FreshStartTest extends FreshTestSupport {

    @Test
    public void firstOpenShowsTheGuide() {
        assertEquals(FreshGuideActivity.class.getName(), open().getComponent().getClassName());
    }

    @Test
    public void laterOpenWithoutUserShowsLogin() {
        open();
        assertEquals(FreshLoginActivity.class.getName(), open().getComponent().getClassName());
    }

    @Test
    public void storedUserGoesHomeOrToTheAd() {
        open();
        logIn("13800138000", "abc12345");
        Intent ad = open();
        assertEquals(FreshGuideActivity.class.getName(), ad.getComponent().getClassName());
        FreshGuideActivity guide = start(ad, FreshGuideActivity.class);
        tap(guide, R.id.tv_jump);
        assertEquals(FreshHomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        server.store.data.remove("ad");
        assertEquals(FreshHomeActivity.class.getName(), open().getComponent().getClassName());
    }

    /** Opens the app's first screen and returns what it starts after its two seconds. */
    private static Intent open() {
        FreshFirstActivity first = start(FreshFirstActivity.class);
        if (server.store.data.containsKey("ad") && !TextUtils.isEmpty(ConfigUtil.getInstance().getUserId())) {
            // the ad is fetched while the splash shows
            waitFor(() -> field(first, "mAdBean") != null);
        }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        return shadowOf(first).getNextStartedActivity();
    }
}
