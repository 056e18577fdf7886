/*
 * Drives the door access screen against Robolectric's Bluetooth adapter: the permissions, enabled
 * state and bonded devices are set up before the screen starts. A tap on the lock scans, and the
 * found doors fill the ble_name slots with names from the server's door lookup rather than the
 * device names. Each test advances simulated time on the main looper so the scan and lookup can
 * finish. The last test swaps the server's blue/getBlueList handler and restores it in a finally
 * block, so later tests get the normal answer.
 */
package com.cynenia.clientservice.fresh.service.access;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.ServiceTestSupport;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import parkserver.ParkServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The door access screen: the shake switch, a scan, and opening a door. */
public class AccessControlTest extends ServiceTestSupport {

    @Test
    public void shakeSwitchIsStoredAndATappedDoorOpens() {
        // Granted on the application's shadow before the activity starts, so any permission check
        // the screen makes already passes.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // five doors in reach, and one device that is no door
        Set<BluetoothDevice> near = new LinkedHashSet<>();
        // Five names share the DOOR- prefix and the sixth does not, so the screen gets one device
        // that is not a door among the bonded ones.
        String[] names = {"DOOR-A1", "DOOR-A2", "DOOR-B1", "DOOR-B2", "DOOR-P1", "耳机"};
        for (int i = 0; i < names.length; i++) {
            // The index makes each address distinct, from :00 to :05; a tenth device would give a
            // three-digit last group (i = 10 gives "010").
            BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:0" + i);
            shadowOf(device).setName(names[i]);
            near.add(device);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(near);
        login("13800138000", "abc12345");

        FreshAccessControlActivity access = start(FreshAccessControlActivity.class);
        SwitchButton shake = access.findViewById(R.id.sw_shake);
        // Both the switch and the stored setting must start off, so the touch below is what turns
        // them on.
        assertTrue(!shake.isChecked() && !ConfigUtil.getInstance().getShake());
        // the switch toggles on a touch, not on a click
        long now = android.os.SystemClock.uptimeMillis();
        // Down at time now and up 50 ms later at the same point (10, 10) make a tap, not a drag,
        // which is what the switch reacts to.
        shake.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shake.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs whatever the touch posted to the main looper, within one simulated second, before
        // the stored setting is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(ConfigUtil.getInstance().getShake());

        access.findViewById(R.id.iv_lock).performClick();
        // Two simulated seconds let the scan started by the lock run before the slots are checked.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        TextView first = access.findViewById(R.id.ble_name1);
        waitFor(() -> first.getVisibility() == View.VISIBLE);
        // The slot shows the lookup's display name, not the device's DOOR-A1.
        assertEquals("A座大门", first.getText().toString());
        assertEquals("B座侧门", text(access, R.id.ble_name4));

        first.performClick();
        waitFor(() -> "开门成功".equals(first.getText().toString()));
        // getBytes uses the default charset, and these ASCII letters encode the same in any common
        // one; only the first written payload is compared.
        assertArrayEquals("A1OPEN".getBytes(), BleManager.getInstance().getWrittenData().get(0));
    }

    @Test
    public void aScanWithNoDoorLetsTheLockBeTappedAgain() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        login("13800138000", "abc12345");
        FreshAccessControlActivity access = start(FreshAccessControlActivity.class);

        // nothing in reach: the scan finds no door
        access.findViewById(R.id.iv_lock).performClick();
        // With no bonded devices set, fifteen simulated seconds let this first scan run out empty.
        shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.SECONDS);

        BluetoothDevice door = ShadowBluetoothDevice.newInstance("00:11:22:33:44:00");
        shadowOf(door).setName("DOOR-A1");
        Set<BluetoothDevice> near = new LinkedHashSet<>();
        near.add(door);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(near);
        // The second tap must start a fresh scan; if the empty scan had left the lock blocked,
        // ble_name1 would never become visible.
        access.findViewById(R.id.iv_lock).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.SECONDS);
        TextView first = access.findViewById(R.id.ble_name1);
        waitFor(() -> first.getVisibility() == View.VISIBLE);
        assertEquals("A座大门", first.getText().toString());
    }

    @Test
    public void aFailedDoorLookupLetsTheLockBeTappedAgain() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice door = ShadowBluetoothDevice.newInstance("00:11:22:33:44:00");
        shadowOf(door).setName("DOOR-A1");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(door));
        login("13800138000", "abc12345");
        FreshAccessControlActivity access = start(FreshAccessControlActivity.class);

        // the first lookup fails on the server, a later tap looks the door up again
        AtomicInteger lookups = new AtomicInteger();
        // Keeps the normal handler so the override can hand later lookups to it and the finally
        // block can put it back.
        ParkServer.Handler doors = server.handler("blue/getBlueList");
        // The counter rises on each lookup: only the first answers with a failure, and every later
        // one gets the normal answer.
        server.on("blue/getBlueList", request -> lookups.incrementAndGet() == 1 ? ParkServer.fail("系统繁忙") : doors.handle(request));
        try {
            TextView first = access.findViewById(R.id.ble_name1);
            // Every time the condition is checked it taps the lock again and idles fifteen
            // simulated seconds, so taps go on until a lookup succeeds and the slot shows.
            waitFor(() -> {
                access.findViewById(R.id.iv_lock).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(15, TimeUnit.SECONDS);
                return first.getVisibility() == View.VISIBLE;
            });
            // Two lookups means the failed one and the one that succeeded; one more tap would have
            // made three.
            assertEquals(2, lookups.get());
        } finally {
            // Restored even when an assertion fails, so the failing handler cannot leak into later
            // tests that share the server.
            server.on("blue/getBlueList", doors);
        }
    }
}
