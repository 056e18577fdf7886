package com.cynenia.clientservice.main.user;

import android.app.Activity;
import android.os.Looper;

import com.cynenia.clientservice.old.OldTestSupport;

import org.junit.After;

import static org.robolectric.Shadows.shadowOf;

/** The old service and user-centre tests: a real login whose home start is left behind. */
public abstract class OldUserTestSupport extends OldTestSupport {

    /** ButterKnife re-enables clicks in a posted runnable: run it before the looper is dropped. */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the old login screen as the first member; the home it opens is not under test. */
    protected static void login() {
        logIn();
        Activity any = start(Activity.class);
        while (shadowOf(any).getNextStartedActivity() != null) {
            continue;
        }
    }

    protected static String startedName(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
