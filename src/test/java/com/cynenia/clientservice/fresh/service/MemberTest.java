package com.cynenia.clientservice.fresh.service;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.ServerTest;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.login.FreshLoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of a logged-in member: the http client points at the stand-in, the bus is new, clicks are on, a test logs
 * in through the login screen; views are found by their text.
 */
public abstract class MemberTest extends ServerTest {

    @Before
    public void newProcess() throws Exception {
        // the application made the http client before the first test pointed the setting at the stand-in
        FreshHttpUtils.getInstance().setContext(RuntimeEnvironment.getApplication());
        // screens of earlier tests stay registered on the bus
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // a click of an earlier test may have left ButterKnife's clicks off (its "on again" was still queued)
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** Logs in on FreshLoginActivity as the user would. */
    protected static void login(String phone, String password) {
        FreshLoginActivity login = start(FreshLoginActivity.class);
        waitFor(() -> key(login) != null);
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
    }

    private static Object key(FreshLoginActivity login) throws Exception {
        Field field = FreshLoginActivity.class.getDeclaredField("mBean");
        field.setAccessible(true);
        return field.get(login);
    }

    /** The view of page index of a screen's pager, from its list of LazyHolders in the named field. */
    @SuppressWarnings("unchecked")
    protected static View page(Object screen, String field, int index) {
        try {
            Field holders = screen.getClass().getDeclaredField(field);
            holders.setAccessible(true);
            return ((List<? extends BaseHolder>) holders.get(screen)).get(index).getView();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Like waitFor, and lets the screens draw meanwhile (pagers and lists make their items when laid out). */
    protected static void await(Callable<Boolean> condition) {
        waitFor(() -> {
            draw();
            return condition.call();
        });
    }

    /** Lets the main looper draw (lays out lists after their data changed). */
    protected static void draw() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The first view under root showing exactly this text, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the item with this text in the dialog shown last. */
    protected static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        TextView item = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text, item);
        item.performClick();
    }
}
