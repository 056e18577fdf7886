package com.cynenia.clientservice.fresh.service;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.ServerTest;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.login.FreshLoginActivity;

import org.junit.After;
import org.junit.Before;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The service jobs' common steps: a real login, and finding views by their text. */
public abstract class ServiceTestSupport extends ServerTest {

    /**
     * The application sets up FreshHttpUtils before ServerTest names the server (in a JVM's first
     * test), so its base address is read again here.
     */
    @Before
    public void useServer() {
        FreshHttpUtils.getInstance().reInit();
    }

    /**
     * Runs what a test left posted: ButterKnife's click debouncing waits for a posted runnable, and
     * a test that ends before it runs would leave every later debounced click ignored.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen, as the member would. */
    protected static void login(String phone, String password) {
        FreshLoginActivity login = start(FreshLoginActivity.class);
        waitFor(() -> ReflectionHelpers.getField(login, "mBean") != null);
        ((TextView) login.findViewById(R.id.et_account)).setText(phone);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        // a login that succeeds opens the home screen
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    /** The shown views under root whose text is exactly text. */
    protected static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    protected static boolean shows(Activity activity, String text) {
        return !withText(activity.getWindow().getDecorView(), text).isEmpty();
    }

    protected static String nextClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
