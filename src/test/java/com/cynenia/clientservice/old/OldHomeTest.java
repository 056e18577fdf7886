package com.cynenia.clientservice.old;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.clj.fastble.BleManager;
import com.cynenia.clientservice.HomeActivity2;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.StationAdapter;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.events.UpdataEvent;
import com.cynenia.clientservice.main.home.CustomCaptureActivity;
import com.cynenia.clientservice.main.home.StationListActivity;
import com.cynenia.clientservice.main.service.AccessControlActivity;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.view.DownAlertView;
import com.cynenia.clientservice.view.UnlockView;
import com.cynenia.library.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import parkserver.ParkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old home (HomeActivity2 and its home tab). */
public class OldHomeTest extends OldTestSupport {

    private static HomeActivity2 home() {
        logIn();
        HomeActivity2 home = start(HomeActivity2.class);
        TextView title = home.findViewById(R.id.home_site_title);
        waitFor(() -> "创智园一期".equals(title.getText().toString()) && !isLoading(home));
        return home;
    }

    /** The home tab loads the sites, then the first site's page with its sections; that site is the app's site. */
    @Test
    public void homeFeedShowsTheSite() {
        HomeActivity2 home = home();
        assertEquals("s001", server.store.member("m001").getString("siteId"));
        assertEquals("s001", MainApplication.getSiteId());
        assertEquals("园区商城满100减20", text(home, R.id.tv_title));
    }

    /** The change-site row opens the site list; picking the second site reloads the home, pull-down reloads that site. */
    @Test
    public void switchSite() {
        JSONObject homes = server.store.data.getJSONObject("homes");
        homes.getJSONObject("s002").put("coupon", homes.getJSONObject("s001").get("coupon"));
        HomeActivity2 home = home();
        click(home, R.id.layout_change_site);
        Activity list = next(home);
        assertTrue(list instanceof StationListActivity);
        RecyclerView sites = list.findViewById(R.id.rv_list);
        waitFor(() -> ((StationAdapter) sites.getAdapter()).getData().size() == 2);
        layOut(sites);
        tapRow(sites, 1);
        assertTrue(list.isFinishing());
        TextView title = home.findViewById(R.id.home_site_title);
        waitFor(() -> "创智园二期".equals(title.getText().toString()));
        // the sections come back for the new site
        assertEquals("园区商城满100减20", text(home, R.id.tv_title));
        server.store.find("sites", "id", "s002").put("siteName", "创智园二期南区");
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> {
            idleFor(1);
            return "创智园二期南区".equals(title.getText().toString());
        });
    }

    /** Claiming the home's coupon marks it claimed, also when the home loads again; the server keeps the claim. */
    @Test
    public void claimCoupon() {
        HomeActivity2 home = home();
        click(home, R.id.tv_click);
        waitFor(() -> "已领取".equals(text(home, R.id.tv_click)));
        assertEquals("m001", server.store.list("couponRecords").getJSONObject(3).getString("memberId"));
        assertEquals("49", server.store.find("coupons", "couponId", "cp001").getString("couponResidueNum"));
        HomeActivity2 again = start(HomeActivity2.class);
        waitFor(() -> again.findViewById(R.id.tv_click) != null && "已领取".equals(text(again, R.id.tv_click)));
    }

    /** With no recommended coupon all are listed; claiming one from the list marks its row claimed. */
    @Test
    public void claimCouponFromTheList() {
        server.store.data.getJSONObject("homes").getJSONObject("s001").getJSONObject("coupon")
                .getJSONArray("couponList").getJSONObject(0).put("isRecommend", "0");
        HomeActivity2 home = home();
        RecyclerView coupons = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rc_list);
        layOut(coupons);
        coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_click).performClick();
        waitFor(() -> {
            layOut(coupons);
            return "已领取".equals(((TextView) coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_receive)).getText().toString());
        });
    }

    /** The QR screen scans in its fragment; the torch row toggles the light. */
    @Test
    public void qrScreenTogglesTheTorch() {
        CustomCaptureActivity capture = start(CustomCaptureActivity.class);
        click(capture, R.id.rl_my_container);
        assertEquals("关闭灯光", text(capture, R.id.tv_container));
        click(capture, R.id.rl_my_container);
        assertEquals("打开灯光", text(capture, R.id.tv_container));
    }

    /** Tapping the door button scans, asks the server for the door, connects and writes its code. */
    @Test
    public void tapOpensTheDoor() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice door = ShadowBluetoothDevice.newInstance("11:22:33:44:55:66");
        shadowOf(door).setName("MT-DOOR-A1");
        shadowOf(adapter).setBondedDevices(Collections.singleton(door));
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity2 home = home();
        UnlockView unlock = home.findViewById(R.id.unlock_view);
        // a member may open doors: the button says it searches
        assertEquals("正在搜索附近门禁", unlock.tvTips.getText().toString());
        unlock.findViewById(R.id.circle).performClick();
        waitFor(() -> {
            idleFor(1);
            return "开门成功".equals(unlock.tvTips.getText().toString());
        });
        assertEquals("A1OPEN", new String(BleManager.getInstance().getWrittenData().get(0), "UTF-8"));
    }

    /** An attempt that opens no door (location off, no named device, none the server matches) ends; the next tap tries again. */
    @Test
    public void failedUnlockLetsTheNextTapTry() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        HomeActivity2 home = home();
        UnlockView unlock = home.findViewById(R.id.unlock_view);
        unlock.findViewById(R.id.circle).performClick();
        waitFor(() -> {
            idleFor(1);
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals("未搜索到门禁", tapDoor(unlock));
        BluetoothDevice door = ShadowBluetoothDevice.newInstance("11:22:33:44:55:66");
        shadowOf(door).setName("MT-DOOR-A1");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(door));
        ParkServer.Handler doors = server.handler("blue/getBlueYyy");
        server.on("blue/getBlueYyy", request -> ParkServer.ok(Collections.singletonList(server.store.find("doors", "name", "MT-DOOR-B1"))));
        try {
            assertEquals("未搜索到门禁", tapDoor(unlock));
        } finally {
            server.on("blue/getBlueYyy", doors);
        }
        assertEquals("开门成功", tapDoor(unlock));
    }

    /** Taps the door button once the last attempt is over; the tip the new attempt ends with. */
    private static String tapDoor(UnlockView unlock) {
        idleFor(3);
        unlock.findViewById(R.id.circle).performClick();
        waitFor(() -> {
            idleFor(1);
            return !"正在搜索附近门禁".equals(unlock.tvTips.getText().toString());
        });
        return unlock.tvTips.getText().toString();
    }

    /** Bluetooth off tells the user to turn it on; location off asks for it. */
    @Test
    public void doorNeedsBluetooth() {
        HomeActivity2 home = home();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        UnlockView unlock = home.findViewById(R.id.unlock_view);
        List<String> tips = new ArrayList<>();
        unlock.tvTips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tips.add(s.toString());
            }
        });
        unlock.findViewById(R.id.circle).performClick();
        waitFor(() -> {
            idleFor(1);
            return tips.contains("请打开蓝牙");
        });
        idleFor(2);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        unlock.findViewById(R.id.circle).performClick();
        waitFor(() -> {
            idleFor(1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof AlertDialog && "当前手机扫描蓝牙需要打开定位功能".equals(shadowOf((AlertDialog) dialog).getMessage().toString());
        });
    }

    /** Door shake off when the home opened and turned on later: another tab stops it, the home tab starts it again. */
    @Test
    public void shakeTurnedOnLaterThenOtherTab() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
        SPUtils.put("accessFlag", false);
        HomeActivity2 home = home();
        SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        AccessControlActivity access = start(AccessControlActivity.class);
        ((CheckBox) access.findViewById(R.id.repordassign_whether_up)).setChecked(true);
        click(home, R.id.ll_discover);
        click(home, R.id.ll_home);
        Fragment tab = home.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shadowOf(sensors).hasListener((SensorEventListener) tab));
    }

    /** A newer version on the server brings up the update dialog on home load. */
    @Test
    public void newerVersionAsksToUpdate() {
        server.store.data.getJSONObject("version").put("vuCode", "2");
        HomeActivity2 home = home();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownAlertView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    /** The home tab's view made again, as a pager does, keeps one listener per event: an update check asks the server as often as before. */
    @Test
    public void homeViewMadeAgainChecksForUpdatesOnce() throws InterruptedException {
        HomeActivity2 home = home();
        int before = updateChecks();
        FragmentManager fragments = home.getSupportFragmentManager();
        Fragment tab = fragments.getFragments().get(0);
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        idleFor(2);
        assertEquals(before, updateChecks());
    }

    /** The version checks that one update event sends (earlier tests' homes still listen too). */
    private static int updateChecks() throws InterruptedException {
        AtomicInteger checks = new AtomicInteger();
        ParkServer.Handler versions = server.handler("versionUpdate/findVersionUpdate");
        server.on("versionUpdate/findVersionUpdate", request -> {
            checks.incrementAndGet();
            return versions.handle(request);
        });
        try {
            RxBus.getDefault().post(new UpdataEvent("0"));
            waitFor(() -> checks.get() > 0);
            int seen;
            do {
                seen = checks.get();
                Thread.sleep(300);
                idleFor(1);
            } while (checks.get() != seen);
            return seen;
        } finally {
            server.on("versionUpdate/findVersionUpdate", versions);
        }
    }
}
