/*
 * Simulates a Bluetooth door reader for the old access screen. The default adapter is switched on,
 * a bonded device named YG-A1-01 is added and GPS is reported on. After the scan and its time-outs
 * have passed, the door shows under its display name. A tap writes the open command through
 * BleManager, and the label turns to 开门成功.
 */
package com.cynenia.clientservice.main.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.OldUserTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The door access screen scans, lists the door in reach, and opens it on a tap. */
public class OldDoorListTest extends OldUserTestSupport {

    @Test
    public void openADoorFromTheList() {
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("YG-A1-01");
        adapter.setBondedDevices(Collections.singleton(device));
        // The platform needs location turned on for BLE scanning, so the GPS provider is reported
        // as enabled.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        login();

        AccessControlActivity doors = start(AccessControlActivity.class);
        click(doors, R.id.ll_find_ac);
        // past any scan time-out (the app's rule is 2 s, the library's own 10 s)
        idleFor(11);
        TextView door = doors.findViewById(R.id.ble_name1);
        // The device's name is shown as the door's display name, which comes from the server.
        waitFor(() -> "A座一楼大门".equals(door.getText().toString()));
        door.performClick();
        waitFor(() -> "开门成功".equals(door.getText().toString()));
        // getWrittenData keeps what was written to the device. The first write is the door's
        // command, read here as text.
        assertEquals("A1010001", new String(BleManager.getInstance().getWrittenData().get(0)));
    }
}
