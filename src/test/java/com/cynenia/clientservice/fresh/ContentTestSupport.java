package com.cynenia.clientservice.fresh;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

/** Taps for the login-variant, door, home-content and search tests. */
public abstract class ContentTestSupport extends FreshTestSupport {

    /** A tap; the looper then runs what it posted (ButterKnife lets the next tap through only then). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }
}
