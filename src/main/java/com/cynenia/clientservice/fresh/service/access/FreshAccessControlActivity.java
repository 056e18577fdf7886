/*
 * Access-control screen: tapping the lock checks permissions, turns Bluetooth on if needed and
 * scans while a radar animation runs, then sends the names of the named devices found to the
 * server. Up to four returned entries appear as tappable slots, each tagged with its server
 * record. Tapping a slot finds the scanned device with the same name, connects, writes the
 * record's code as bytes, shows the result and disconnects two seconds later. Two flags gate the
 * flow: mIsConnect blocks a new scan while one is running, and mIsOpen blocks a second open while
 * a connection or write is pending.
 */
package com.cynenia.clientservice.fresh.service.access;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.home.bean.BleDeviceBean;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.view.RadarLayout;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 生鲜 门禁管理
 */

public class FreshAccessControlActivity extends FreshBackActivity implements View.OnClickListener {

    @Bind(R.id.ble_name1)
    TextView mBleName1;
    @Bind(R.id.ble_name2)
    TextView mBleName2;
    @Bind(R.id.ble_name3)
    TextView mBleName3;
    @Bind(R.id.ble_name4)
    TextView mBleName4;
    @Bind(R.id.iv_lock)
    ImageView mIvLock;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rl_bar)
    RelativeLayout mRlBar;
    @Bind(R.id.sw_shake)
    SwitchButton mSwShake;
    @Bind(R.id.rd_layout)
    RadarLayout mRdLayout;
    @Bind(R.id.iv_left)
    ImageView mIvLeft;
    /**
     * The four slot views in display order; onShowBleDevice fills them by index and initEvent sets
     * this activity as their click listener, so both need initData to have filled the array first.
     */
    private TextView[] mViews = new TextView[4];
    /**
     * True while a scan and its server lookup are running, so further taps on the lock are
     * ignored. Only onShowBleDevice clears it, or the check at the start of onScanBle when
     * Bluetooth is found off, or a scan that fails to start, or a failed device lookup.
     */
    private boolean mIsConnect;
    /**
     * Named devices from the latest scan, replaced in each onScanFinished; onClick searches this
     * list by name.
     */
    private List<BleDevice> mBleDevices = new ArrayList<>();
    /**
     * Fetched from ConfigUtil on the first scan; connect, write and disconnect all use it, which
     * relies on a scan having run before any slot can be tapped.
     */
    private BleManager mBleManager;
    /**
     * Set when a connection starts; while set, taps on slots are ignored.
     */
    private boolean mIsOpen;

    @Override
    protected void init(Bundle bundle) {
        // initData must run first: it fills mViews, which initEvent iterates, so swapping these
        // calls would hit null slots.
        initData();
        initEvent();
    }

    private void initData() {
        mTvTitle.setText("门禁管理");
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mRlBar.setBackgroundColor(getResources().getColor(R.color.def_bg_black));
        FreshUtils.loadImgNoAnimate(mIvLeft, R.mipmap.tool_back_white);
        mRdLayout.setUseRing(true);
        mRdLayout.setColor(getResources().getColor(R.color.white));
        mRdLayout.setBackgroundColor(getResources().getColor(R.color.def_bg_wallet));
        mRdLayout.setCount(4);
        mViews[0] = mBleName1;
        mViews[1] = mBleName2;
        mViews[2] = mBleName3;
        mViews[3] = mBleName4;
    }

    private void initEvent() {
        for (int i = 0; i < mViews.length; i++) {
            mViews[i].setOnClickListener(this);
        }
        // The switch starts from the stored shake setting and writes each change straight back to
        // ConfigUtil; this class does not read it otherwise.
        mSwShake.setChecked(ConfigUtil.getInstance().getShake());
        mSwShake.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                ConfigUtil.getInstance().setShake(isChecked);
            }
        });
        mIvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckPermissions();
            }
        });
    }

    private void onCheckPermissions() {
        // Uses request code 1 and the ConfigUtil.BASE_ACCESS permission set; when granted,
        // onPermissionsGranted starts the scan whatever the request code.
        FreshUtils.checkPermissions(this, 1, "请允许权限,避免门禁功能无法正常使用", this
                , ConfigUtil.BASE_ACCESS);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        onScanBle();
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_access_contro;
    }

    @Override
    protected boolean isFull() {
        return false;
    }

    @Override
    protected void onStop() {
        // Only the radar animation stops here; a scan, lookup or connection already under way is
        // not cancelled.
        super.onStop();
        mRdLayout.stop();
    }

    private void onScanBle() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled()) {
            // 蓝牙未开启时重置扫描状态
            mIsConnect = false;
        }
        // If Bluetooth is off, enable() is tried; only a false return ends here with the toast,
        // and a true return means the request was accepted, so the scan proceeds at once.
        if (!adapter.isEnabled() && !adapter.enable()) {
            Toast.makeText(this, "请打开蓝牙", Toast.LENGTH_LONG).show();
            return;
        }

        if (mIsConnect) {
            return;
        }
        //启动雷达
        mRdLayout.start();
        // Clearing the slots also clears mIsConnect inside onShowBleDevice, so the flag has to be
        // set on the next line, after this call, or the guard above would never hold.
        onShowBleDevice(new ArrayList<BleDeviceBean>());
        mIsConnect = true;
        if (mBleManager == null) {
            mBleManager = ConfigUtil.getInstance().getBleManager();
        }
        mBleManager.scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                if (!success) {
                    mRdLayout.stop();
                    mIsConnect = false;
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Only devices with a non-empty name are kept, both for the later name match in
                // onClick and in the list sent to the server; e.g. names ["A", null, "B"] give
                // ["A", "B"].
                mBleDevices.clear();
                List<String> bleList = new ArrayList<>();
                for (int i = 0; i < scanResultList.size(); i++) {
                    BleDevice bleDevice = scanResultList.get(i);
                    //只保留有名字的设备
                    if (!TextUtils.isEmpty(bleDevice.getName())) {
                        mBleDevices.add(bleDevice);
                        bleList.add(bleDevice.getName());
                    }
                }
                onGetBleDevice(bleList);
            }
        });
    }


    /**
     * With no named devices no request is made; the slots stay hidden, the radar stops and
     * mIsConnect is cleared.
     */
    private void onGetBleDevice(List<String> bleDevices) {
        if (bleDevices.size() > 0) {
            FreshHttpUtils.getInstance().getBleDeviceList(bleDevices
                    , new HideHintObserver<List<BleDeviceBean>>(this) {
                        @Override
                        protected void onHandleSuccess(List<BleDeviceBean> data) {
                            // onShowBleDevice shows the entries and clears mIsConnect; the radar
                            // keeps running until a write finishes or the screen stops.
                            onShowBleDevice(data);
                        }

                        @Override
                        public void onHandleError() {
                            // The slots stay hidden from the start of the scan, so after a failed
                            // lookup there is nothing to tap.
                            mRdLayout.stop();
                            mIsConnect = false;
                        }
                    });
        } else {
            mRdLayout.stop();
            onShowBleDevice(new ArrayList<BleDeviceBean>());
        }
    }

    private void onShowBleDevice(List<BleDeviceBean> datas) {
        // Entry i goes to slot i and slots past the end of the list are hidden; e.g. 2 entries
        // fill slots 0 and 1 and hide 2 and 3, and a fifth entry or later is never shown.
        for (int i = 0; i < mViews.length; i++) {
            if (i < datas.size()) {
                BleDeviceBean deviceBean = datas.get(i);
                mViews[i].setText(deviceBean.getDescription());
                // The tag carries the server record to onClick, which uses its name to pick the
                // scanned device and its code and UUIDs to build the write.
                mViews[i].setTag(deviceBean);
                mViews[i].setVisibility(View.VISIBLE);
            } else {
                mViews[i].setVisibility(View.GONE);
            }
        }
        //放开
        mIsConnect = false;
    }

    @Override
    public void onClick(View view) {
        // Views without a tag are ignored; with duplicate names the first scanned device with that
        // name is used, and if no name matches the tap does nothing.
        BleDeviceBean deviceBean = (BleDeviceBean) view.getTag();
        //找到对应的扫描到的设备
        if (deviceBean != null) {
            for (BleDevice device : mBleDevices) {
                if (deviceBean.getName().equals(device.getName())) {
                    onConnectBleDevice(device, deviceBean, (TextView) view);
                    return;
                }
            }
        }
    }

    private void onConnectBleDevice(final BleDevice bleDevice, final BleDeviceBean bean, final TextView view) {
        // One open runs at a time across all four slots; the flag is cleared by a failed connect,
        // a disconnect that was not requested, or either write outcome.
        if (mIsOpen) {
            return;
        }
        //开始开门  防止反复调用
        mIsOpen = true;
        //连接设备后写入开门指令
        mBleManager.connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                view.setText("连接中");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                view.setText("开门失败");
                //可以重新点击
                mIsOpen = false;
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                openAccessControl(bleDevice, bean, view);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                //非主动断开视为开门失败
                if (!isActiveDisConnected) {
                    view.setText("开门失败");
                    mIsOpen = false;
                }
            }
        });
    }

    private void openAccessControl(final BleDevice bleDevice, BleDeviceBean bean, final TextView view) {
        // The record's code string is turned into a hex string by FreshUtils.strTo16 and then
        // parsed into the bytes written; the record's two UUID fields are passed as service and
        // characteristic.
        String hex = FreshUtils.strTo16(bean.getDdCode());
        byte[] datas = HexUtil.hexStringToBytes(hex);
        mBleManager.write(bleDevice, bean.getUuId(), bean.getUuIds(), datas, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                view.setText("开门成功");
                //设备要进行断开操作 2s
                resetBleDevice(2, bleDevice);
                mRdLayout.stop();
                //可以重新点击
                mIsOpen = false;
            }

            @Override
            public void onWriteFailure(BleException exception) {
                view.setText("开门失败");
                mRdLayout.stop();
                //设备要进行断开操作
                resetBleDevice(2, bleDevice);
                //可以重新点击
                mIsOpen = false;
            }
        });
    }

    private void resetBleDevice(int seconds, final BleDevice bleDevice) {
        // The timer emits once after the delay and then completes; the disconnect runs in
        // onCompleted on the main thread, while onNext and onError do nothing.
        Observable.timer(seconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        mBleManager.disconnect(bleDevice);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });
    }
}
