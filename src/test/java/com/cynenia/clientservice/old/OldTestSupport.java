package com.cynenia.clientservice.old;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.ServerTest;
import com.cynenia.library.utils.SPUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the old screens' tests: logging in on the old login screen, reading toasts. */
public abstract class OldTestSupport extends ServerTest {

    /** Logs in through the old LoginActivity, as a user would. */
    protected static void logIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        waitFor(() -> !isLoading(login));
        type(login, R.id.user_account, phone);
        type(login, R.id.user_password, password);
        login.findViewById(R.id.tv_lg_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                && !Boolean.TRUE.equals(SPUtils.get("isOutLogin", true)));
    }

    protected static void logIn() {
        logIn("13800138000", "abc12345");
    }

    /** Whether the screen's loading dialog (shown while a request runs) is up. */
    protected static boolean isLoading(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, plain or with the old screens' custom view (ShowMakeText). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        if (view != null && view.findViewById(R.id.toast_text) != null) {
            return ((TextView) view.findViewById(R.id.toast_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a toast with this text was shown (ShowMakeText reuses one toast: its last text counts). */
    protected static boolean shown(String text) {
        return ShadowToast.showedToast(text) || ShadowToast.showedCustomToast(text, R.id.toast_text);
    }

    protected static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }
}
