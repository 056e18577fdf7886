// Stands in for FastBle's BleManager (com.clj.fastble), which is not served, as a plain stand-in
// for the BLE door lock. The devices "in reach" are the ones Android's BluetoothAdapter offers as
// bonded (so a test can place a door with Robolectric's Bluetooth shadow): a scan reports them,
// a connect succeeds only for one of them, and a write succeeds on a connected device and is kept
// for getWrittenData. Callbacks arrive on the main looper.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();
    private static final long DEFAULT_SCAN_TIME_OUT = 10000;

    private long scanTimeOut = DEFAULT_SCAN_TIME_OUT;
    /**
     * Connected devices by MAC address, with the callback that hears of their disconnection.
     */
    private final Map<String, BleGattCallback> connected = new HashMap<>();
    private final List<byte[]> writtenData = new ArrayList<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts with no connections and nothing written.
     */
    public void init(Application app) {
        connected.clear();
        writtenData.clear();
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanTimeOut = config.getScanTimeOut();
    }

    /**
     * Reports each device in reach at once, and the whole list when the scan time-out has passed.
     * With Bluetooth off the scan does not start.
     */
    public void scan(final BleScanCallback callback) {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean ready = adapter != null && adapter.isEnabled();
                callback.onScanStarted(ready);
                if (!ready) {
                    return;
                }
                final List<BleDevice> found = new ArrayList<>();
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    BleDevice bleDevice = new BleDevice(device);
                    found.add(bleDevice);
                    callback.onLeScan(bleDevice);
                    callback.onScanning(bleDevice);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onScanFinished(found);
                    }
                }, scanTimeOut);
            }
        });
    }

    public void connect(final BleDevice bleDevice, final BleGattCallback callback) {
        callback.onStartConnect();
        post(new Runnable() {
            @Override
            public void run() {
                if (inReach(bleDevice)) {
                    connected.put(bleDevice.getMac(), callback);
                    callback.onConnectSuccess(bleDevice, null, 0);
                } else {
                    callback.onConnectFail(bleDevice, new BleException("device not in reach"));
                }
            }
        });
    }

    public boolean isConnected(BleDevice bleDevice) {
        return connected.containsKey(bleDevice.getMac());
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, final byte[] data,
                      final BleWriteCallback callback) {
        final boolean ok = isConnected(bleDevice);
        if (ok) {
            writtenData.add(data);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onWriteSuccess(1, 1, data);
                } else {
                    callback.onWriteFailure(new BleException("device not connected"));
                }
            }
        });
    }

    /**
     * An active disconnection: the device's connect callback hears onDisConnected(true, ...).
     */
    public void disconnect(final BleDevice bleDevice) {
        final BleGattCallback callback = connected.remove(bleDevice.getMac());
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onDisConnected(true, bleDevice, null, 0);
            }
        });
    }

    /**
     * Drops every connection without calling back.
     */
    public void disconnectAllDevice() {
        connected.clear();
    }

    /**
     * Every byte array written to a connected device since init, in order.
     */
    public List<byte[]> getWrittenData() {
        return writtenData;
    }

    private static boolean inReach(BleDevice bleDevice) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (device.getAddress().equals(bleDevice.getMac())) {
                return true;
            }
        }
        return false;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
