package com.cynenia.clientservice;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.library.utils.network.Api.BaseApi;
import com.cynenia.library.utils.network.ServerConfig;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.Callable;

import parkserver.ParkServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs run against the park server stand-in on 127.0.0.1 (one per test JVM, back to its seed before
 * each test), with the permissions a user grants, each test starting as a new process would: the
 * app's singletons keep no member, site or subscriber of an earlier test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static ParkServer server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = ParkServer.start();
            System.setProperty(ServerConfig.KEY, server.url());
        } else {
            server.reset();
        }
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        app.grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.RECORD_AUDIO);
        newProcess();
    }

    /**
     * Replies still on their way arrive within this test, not in the next one's; timers still running
     * (a splash's or an ad's countdown) end with it, as they would with the process.
     */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        rx.schedulers.Schedulers.reset();
    }

    private static void newProcess() {
        try {
            // ConfigUtil caches what it read from SharedPreferences; init() (run by the application)
            // keeps its context, WeChat and BLE members, the rest is dropped as in a new process
            for (Field field : ConfigUtil.class.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (!Modifier.isStatic(field.getModifiers()) && (type == String.class || type == List.class
                        || type == boolean.class || type.getName().endsWith("Bean") || type.getName().endsWith("LatLng"))) {
                    field.setAccessible(true);
                    field.set(ConfigUtil.getInstance(), type == boolean.class ? (Object) false : null);
                }
            }
            // the application built its client before the first test started the server, and the
            // old bases were read when their class was first loaded
            FreshHttpUtils.getInstance().setContext(RuntimeEnvironment.getApplication());
            BaseApi.baseUrl = ServerConfig.url(BaseApi.baseUrl);
            BaseApi.baseUrlh5 = ServerConfig.url(BaseApi.baseUrlh5);
            // the old home keeps the site it loaded in memory only
            MainApplication.setSiteId(null);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // ButterKnife takes clicks again once a posted runnable has run; an earlier test's looper
            // may have dropped it
            Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one started last, created and resumed. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
