package com.cynenia.clientservice.fresh;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.ServerTest;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;
import com.cynenia.clientservice.fresh.login.FreshLoginActivity;
import com.cynenia.library.utils.network.ServerConfig;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import parkserver.ParkServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the fresh/ job tests: the server set before the app first starts, taps, a real login. */
public abstract class FreshTestSupport extends ServerTest {

    /** The app builds its HTTP clients when it starts, so the address must be set before the first test's app. */
    @BeforeClass
    public static void serverBeforeTheApp() throws IOException {
        if (server == null) {
            server = ParkServer.start();
            System.setProperty(ServerConfig.KEY, server.url());
        }
    }

    /** A tap; the looper then runs what it posted (ButterKnife lets the next tap through only then). */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the login screen and returns the home it opens, created and resumed. */
    protected static FreshHomeActivity logIn(String phone, String pwd) {
        FreshLoginActivity login = start(FreshLoginActivity.class);
        waitFor(() -> ReflectionHelpers.getField(login, "mBean") != null);
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        click(login, R.id.tv_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(FreshHomeActivity.class.getName(), shadowOf(login).peekNextStartedActivity().getComponent().getClassName());
        return Robolectric.buildActivity(FreshHomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }
}
