package com.cynenia.clientservice.fresh.login;

import android.content.Intent;
import android.os.Looper;

import com.cynenia.clientservice.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** F1: the start. */
public class FreshStartTest extends ServerTest {

    @Test
    public void firstOpenShowsTheGuide() {
        FreshFirstActivity first = start(FreshFirstActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(FreshGuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
