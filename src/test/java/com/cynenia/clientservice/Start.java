package com.cynenia.clientservice;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.login.FreshGuideActivity;
import com.cynenia.clientservice.fresh.login.FreshLoginActivity;
import com.cynenia.library.utils.network.ServerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import parkserver.ParkServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program: the park server stand-in, then Robolectric launching the manifest's launcher
 * activity with the permissions granted, following the screens it opens and printing each one (its
 * activity and visible texts). A user's taps: through the guide to its last page, and, with
 * -Dphone and -Dpassword, a login.
 * Run: mvn -B -q -o test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dphone=.. -Dpassword=..]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // -Dport picks the port and defaults to 0. The URL is set as a property before the first
        // activity is built.
        ParkServer server = ParkServer.start(Integer.getInteger("port", 0));
        System.setProperty(ServerConfig.KEY, server.url());
        System.out.println("park server stand-in at " + server.url());
        Application app = RuntimeEnvironment.getApplication();
        FreshHttpUtils.getInstance().setContext(app);
        // the user grants what the app asks for
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Grants exactly the list the manifest requests, so the screens' permission checks pass.
        shadowOf(app).grantPermissions(asked);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Ends when a screen starts nothing, or after six screens, which bounds the run even if
        // screens keep starting each other.
        for (int screens = 0; intent != null && screens < 6; screens++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            // next() runs before printing, so the printed texts reflect the screen after its
            // timers and replies have been handled.
            intent = next(screen);
            System.out.println("== " + type.getName() + "\n" + texts(screen.getWindow().getDecorView()));
            // The guide waits for a tap. If it was launched with an "ad" extra, it is left alone.
            if (intent == null && screen instanceof FreshGuideActivity && !screen.getIntent().hasExtra("ad")) {
                ViewPager pager = screen.findViewById(R.id.vp_pager);
                int last = pager.getAdapter().getCount() - 1;
                pager.setCurrentItem(last, false);
                idle(1);
                for (int i = 0; i < pager.getChildCount(); i++) {
                    // The ViewPager keeps neighbouring pages as children too, so a child's
                    // position is not its page index. Only the page whose glide_tag holds the last
                    // index is clicked.
                    if (Integer.valueOf(last).equals(pager.getChildAt(i).getTag(R.id.glide_tag))) {
                        pager.getChildAt(i).performClick();
                    }
                }
                intent = next(screen);
            } else if (intent == null && screen instanceof FreshLoginActivity && System.getProperty("phone") != null) {
                ((EditText) screen.findViewById(R.id.et_account)).setText(System.getProperty("phone"));
                ((EditText) screen.findViewById(R.id.et_pwd)).setText(System.getProperty("password", ""));
                // If the login starts nothing within next()'s wait, the latest toast is printed as
                // the reason.
                screen.findViewById(R.id.tv_login).performClick();
                intent = next(screen);
                if (intent == null) {
                    System.out.println("login refused: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                }
            }
        }
        server.stop();
    }

    /** Lets the screen work for a few seconds (timers and network replies); what it started, or null. */
    private static Intent next(Activity screen) throws InterruptedException {
        // Peeking leaves the intent queued until it is taken with get. The loop runs at most six
        // idle(1) rounds, about six seconds of looper time.
        for (int i = 0; i < 6 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            idle(1);
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void idle(int seconds) throws InterruptedException {
        // Each step sleeps 100 ms for background threads and moves the looper clock forward 200
        // ms. So idle(1) covers 1000 ms of scheduled work in 500 ms of wall time.
        for (int i = 0; i < 5 * seconds; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty TextViews are skipped. A hidden view stops the walk, so its children are neither
        // printed nor visited.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
