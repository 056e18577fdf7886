package com.cynenia.clientservice.fresh.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynenia.clientservice.ServerTest;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.login.FreshLoginActivity;
import com.cynenia.clientservice.fresh.login.bean.EncryptionBean;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.utils.DES3Utils;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the user-centre tests: a real login, clicks by text in dialogs, a picked picture. */
public abstract class UserTestSupport extends ServerTest {

    /**
     * The application (and its Retrofit) is made before ServerTest sets the server address, so the
     * first test of a run would still call the built-in address: build it again now.
     */
    @Before
    public void useStandIn() {
        FreshHttpUtils.getInstance().reInit();
    }

    /**
     * ButterKnife takes clicks again only once a posted runnable has run; left queued, it would
     * be dropped with this test's looper and the next test's clicks would be ignored.
     */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as FreshLoginActivity does: the key, the encoded password, login, the saved login info. */
    protected static void login(String phone, String password) {
        Activity host = Robolectric.buildActivity(FreshLoginActivity.class).setup().get();
        EncryptionBean[] key = {null};
        FreshHttpUtils.getInstance().getEncryption(new HideHintObserver<EncryptionBean>(host) {
            @Override
            protected void onHandleSuccess(EncryptionBean bean) {
                key[0] = bean;
            }
        });
        waitFor(() -> key[0] != null);
        LoginBean[] user = {null};
        try {
            FreshHttpUtils.getInstance().toLogin(phone, DES3Utils.encode(password, key[0].getModulus(), key[0].getExponent()),
                    new HideHintObserver<LoginBean>(host) {
                        @Override
                        protected void onHandleSuccess(LoginBean bean) {
                            FreshUtils.onSaveLoginInfo(host, bean);
                            user[0] = bean;
                        }
                    });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        waitFor(() -> user[0] != null);
        // the home screen the login opens is not part of the job under test
        while (shadowOf(host).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** Tries a login as FreshLoginActivity sends it; the server's message when it is refused. */
    protected static String loginError(String phone, String password) {
        Activity host = Robolectric.buildActivity(FreshLoginActivity.class).setup().get();
        EncryptionBean[] key = {null};
        FreshHttpUtils.getInstance().getEncryption(new HideHintObserver<EncryptionBean>(host) {
            @Override
            protected void onHandleSuccess(EncryptionBean bean) {
                key[0] = bean;
            }
        });
        waitFor(() -> key[0] != null);
        String[] error = {null};
        try {
            FreshHttpUtils.getInstance().toLogin(phone, DES3Utils.encode(password, key[0].getModulus(), key[0].getExponent()),
                    new HideHintObserver<LoginBean>(host) {
                        @Override
                        protected void onHandleErrorHint(String msg) {
                            error[0] = msg;
                        }
                    });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        waitFor(() -> error[0] != null);
        return error[0];
    }

    /** Clicks the first view under root whose text is the given one. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }

    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Answers the picture picker the activity started last with one small picture. */
    protected static void pickPicture(Activity activity) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker started", picker);
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(picture.getPath()));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
    }
}
