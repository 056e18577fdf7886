/*
 * Places a bonded Bluetooth device through Robolectric's shadow adapter, logs in, taps the home
 * door panel, and checks the tip text and what BleManager records as written. tapNear enables the
 * adapter in every case and then advances the main looper three seconds, so only the bonded device
 * differs between the three tests.
 */
package com.cynenia.clientservice.fresh.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.ContentTestSupport;
import com.cynenia.clientservice.view.UnlockView;

import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The door opens over BLE from the home panel. */
public class FreshDoorTest extends ContentTestSupport {

    private static UnlockView tapDoor(FreshHomeActivity home) {
        UnlockView door = home.findViewById(R.id.ul_access);
        // The click goes to the panel's inner circle view, not to the panel itself.
        door.findViewById(R.id.circle).performClick();
        return door;
    }

    /** Places a bonded device with that name in reach (none for null) and taps the home's door panel. */
    private static UnlockView tapNear(String name) {
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(true);
        if (name != null) {
            BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
            shadowOf(device).setName(name);
            // setBondedDevices makes this device the whole bonded set. With a null name the bonded
            // set is left as is.
            adapter.setBondedDevices(Collections.singleton(device));
        }
        UnlockView door = tapDoor(logIn("13800138000", "abc12345"));
        // idleFor advances the main looper's clock by three seconds, running any tasks the tap
        // scheduled within that time.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        return door;
    }

    @Test
    public void tapOpensTheDoorInReach() {
        UnlockView door = tapNear("YG-A1-01");
        waitFor(() -> "开门成功".equals(door.tvTips.getText().toString()));
        // Compares the first payload BleManager records as written, read back as a string.
        assertEquals("A1010001", new String(BleManager.getInstance().getWrittenData().get(0)));
    }

    @Test
    public void noDoorInReach() {
        UnlockView door = tapNear(null);
        waitFor(() -> "未搜索到门禁".equals(door.tvTips.getText().toString()));
    }

    @Test
    public void aDeviceTheServerDoesNotKnowIsNoDoor() {
        UnlockView door = tapNear("OTHER-DEVICE");
        waitFor(() -> "未搜索到门禁".equals(door.tvTips.getText().toString()));
        // No write reaches BleManager when the nearby device's name is not one the door flow
        // accepts.
        assertEquals(0, BleManager.getInstance().getWrittenData().size());
    }
}
