/*
 * Lets the user open nearby doors over Bluetooth LE. Tapping ll_find_ac checks Bluetooth, the
 * location permission and, on Android 6.0 or later, GPS, then runs a 2 s scan. The names found go
 * to the server's blue/getBlueList endpoint, and onNext shows up to four returned doors on
 * bleName1–4, each tagged with its OpenE. Tapping a label runs openDoor, which connects to the
 * scanned device of the same name and writes the door's code. mResultList (set by the scan) and
 * bleMacApi (set by the request) carry state between these asynchronous steps, so a label tap
 * depends on a finished scan and response.
 */
package com.cynenia.clientservice.main.service;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.BleMacApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.BleMacE;
import com.cynenia.clientservice.bean.OpenE;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.RadarLayout;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.Api.BaseApi;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class AccessControlActivity extends BaseActivity implements HttpOnNextListener {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.radarLayout)
    RadarLayout radarLayout;
    @Bind(R.id.tv_not_fid)
    TextView tvNotFid;
    @Bind(R.id.tv_oncklick_refresh)
    TextView tvOncklickRefresh;
    @Bind(R.id.ll_find_ac)
    LinearLayout llFindAc;
    @Bind(R.id.ble_name1)
    TextView bleName1;
    @Bind(R.id.ble_name2)
    TextView bleName2;
    @Bind(R.id.ble_name3)
    TextView bleName3;
    @Bind(R.id.ble_name4)
    TextView bleName4;


    /**
     * Request code for the location permission request, checked again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    /**
     * Request code for the location settings screen opened from the dialog in onPermissionGranted.
     * onActivityResult rescans when this code comes back and GPS is on.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    /**
     * The FastBle singleton, configured in initView and used for scanning, connecting, writing and
     * disconnecting.
     */
    BleManager bleManager;
    private BleMacApi bleMacApi;
    /**
     * Non-empty device names from the latest scan, sent to the server as part of the request body.
     */
    private List<String> macList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_control);
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Bound like the fields above; it is the accessFlag switch set up in initView.
     */
    @Bind(R.id.repordassign_whether_up)
    CheckBox cbyaoyiyao;

    private void initView() {
        productTitle.setText("门禁管理");
        radarLayout.setUseRing(true);
        radarLayout.setColor(getResources().getColor(R.color.white));
        radarLayout.setCount(4);
        radarLayout.start();

        // The manager is configured only while this activity's field is still null. scanRuleConfig
        // is installed on getInstance(), the same singleton held in bleManager.
        if (bleManager == null) {
            bleManager = BleManager.getInstance();
            bleManager.init(getApplication());
            // Connection settings: one reconnect attempt after 5000 ms, a 20000 ms connect timeout
            // and a 10000 ms limit per operation.
            bleManager
                    .enableLog(true)
                    .setReConnectCount(1, 5000)
                    .setConnectOverTime(20000)
                    .setOperateTimeout(10000);
            // The 2000 ms scan timeout means onScanFinished in startScan fires about 2 s after a
            // scan starts.
            BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                    .setScanTimeOut(2000)     // 扫描超时时间
                    .build();
            BleManager.getInstance().initScanRule(scanRuleConfig);
        }

        // httpManager must exist before startScan's onScanFinished sends the request. Its results
        // come back to this activity's onNext and onError.
        httpManager = new HttpManager(this, this);
        // Only the first label disables itself (showing 开门中, opening) before openDoor; the other
        // three go straight to openDoor. Each passes its slot index 0–3 so that connect's
        // callbacks update the right label.
        bleName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disable(0);
                openDoor(bleName1.getTag(), 0);
            }
        });

        bleName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDoor(bleName2.getTag(), 1);
            }
        });

        bleName3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDoor(bleName3.getTag(), 2);
            }
        });
        bleName4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDoor(bleName4.getTag(), 3);
            }
        });
        // Mirrors the switch into MainApplication.accessFlag and persists it under the key
        // accessFlag.
        cbyaoyiyao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    MainApplication.accessFlag = true;
                    SPUtils.getInstance(AccessControlActivity.this);
                    SPUtils.put("accessFlag", true);
                } else {
                    MainApplication.accessFlag = false;
                    SPUtils.getInstance(AccessControlActivity.this);
                    SPUtils.put("accessFlag", false);
                }
            }
        });
        // The listener is registered first, so restoring a true flag from MainApplication fires it
        // and writes the same value back.
        cbyaoyiyao.setChecked(MainApplication.accessFlag);
        // 点击扫描 means tap to scan.
        tvOncklickRefresh.setText("点击扫描");
    }

    /**
     * Set by connect; cleared by openDoor and onDestroy.
     */
    private BleDevice mBleDevice;
    /**
     * The full result list from the last scan, including unnamed devices; openDoor searches it by
     * name.
     */
    private List<BleDevice> mResultList;

    /**
     * Expects object to be the OpenE tag set by onNext and mResultList to hold a finished scan. It
     * walks the list in order and connects to the first device whose name equals openE's name and
     * that bleManager reports as not connected, then stops. For scanned names [null, D1, D2] and
     * door D2, it connects the third device. A matching device that is already connected is
     * skipped, and with no match nothing happens.
     */
    public void openDoor(Object object, int index) {
        mBleDevice = null;
        OpenE openE = (OpenE) object;
        if (mResultList.size() > 0) {
            for (int i = 0; i < mResultList.size(); i++) {
                if (mResultList.get(i).getName() != null) {
                    if (openE.getName().equals(mResultList.get(i).getName())) {
                        boolean isON = bleManager.isConnected(mResultList.get(i));
                        if (!isON) {
                            connect(mResultList.get(i), openE, index);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The back arrow closes the screen. ll_find_ac starts a scan cycle, but only if Bluetooth is
     * on; otherwise it shows 请打开蓝牙 (turn on Bluetooth) and returns.
     */
    @OnClick({R.id.titlebar_iv_left, R.id.ll_find_ac})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.ll_find_ac:
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    ShowMakeText(this, "请打开蓝牙", Toast.LENGTH_SHORT);
                    return;
                }
                // checkPermissions returns before the scan, which runs asynchronously. So the 扫描中
                // (scanning) text is set while the scan is pending, and onNext replaces it.
                checkPermissions();
                tvNotFid.setVisibility(View.VISIBLE);
                tvNotFid.setText("扫描中");
                tvOncklickRefresh.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * The radar animation runs only while the screen is visible: it starts in onResume and stops
     * in onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        radarLayout.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        radarLayout.stop();
    }


    /**
     * Bluetooth is checked again here because this method is the entry point to scanning. Each
     * permission already granted goes straight to onPermissionGranted. The rest are requested
     * together, and the answer arrives in onRequestPermissionsResult.
     */
    private void checkPermissions() {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            ShowMakeText(this, "请打开蓝牙", Toast.LENGTH_SHORT);
            return;
        }
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> permissionDeniedList = new ArrayList<>();
        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else {
                permissionDeniedList.add(permission);
            }
        }
        if (!permissionDeniedList.isEmpty()) {
            String[] deniedPermissions = permissionDeniedList.toArray(new String[permissionDeniedList.size()]);
            ActivityCompat.requestPermissions(this, deniedPermissions, REQUEST_CODE_PERMISSION_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            // The loop stops at the shorter array. If the request is interrupted, both arrays can
            // be empty, nothing runs, and the screen keeps its scanning text.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted(permissions[i]);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the location settings screen: scan only if GPS is now on. Otherwise nothing
        // runs until ll_find_ac is tapped again.
        if (requestCode == REQUEST_CODE_OPEN_GPS && checkGPSIsOpen()) {
            startScan();
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is handled.
     */
    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // From API 23 (Android 6.0), GPS must be on before scanning. The dialog cannot be
                // dismissed: the cancel button finishes the activity, and 前往设置 (go to settings)
                // opens location settings, after which onActivityResult resumes. On older
                // versions, or with GPS already on, the scan starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("当前手机扫描蓝牙需要打开定位功能")
                            .setNegativeButton(R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    })
                            .setPositiveButton("前往设置",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                                        }
                                    })
                            .setCancelable(false)
                            .show();
                } else {
                    startScan();
                }
                break;
        }

    }


    /**
     * Only the GPS provider counts. A device with network location but GPS off reports false, and
     * so does a missing LocationManager.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }


    /**
     * Only onScanFinished acts; the other callbacks do nothing beyond the base class.
     */
    private void startScan() {
        bleManager.scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // A fresh list on each scan, so names from an earlier scan are not sent again.
                macList = new ArrayList<>();
                if (macList.size() > 0) {
                    macList.clear();
                }
                mResultList = scanResultList;
                if (scanResultList != null && scanResultList.size() > 0) {
                    for (int i = 0; i < scanResultList.size(); i++) {
                        // Null and empty names are left out of the request but stay in
                        // mResultList.
                        if (scanResultList.get(i).getName() != null && !"".equals(scanResultList.get(i).getName())) {
                            macList.add(scanResultList.get(i).getName());
                        }
                    }
                }
                // With no named devices, no request is sent, the loading indicator is not shown
                // and the screen keeps its scanning text.
                if (macList.size() > 0) {
                    showLoadingUtil();
                    // The body holds getUserId_2() and the names. showLoadingUtil is paired with
                    // hideLoadingUtil in onNext and onError.
                    BleMacE bleMacE = new BleMacE(getUserId_2(), macList);
                    bleMacApi = new BleMacApi(BaseApi.baseUrl + "blue/getBlueList");
                    bleMacApi.setDto(bleMacE);
                    httpManager.doHttpDeal(bleMacApi);
                }
            }
        });
    }

    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);
        hideLoadingUtil();
        // Only a response whose method matches the stored bleMacApi is handled. This relies on
        // startScan having created bleMacApi.
        if (bleMacApi.getMothed().equals(mothead)) {
            // Parsed into OpenE entries; a null or empty list takes the 未找到 (not found) branch
            // below.
            List<OpenE> list = JsonBinder.paseJsonToList(resulte, OpenE.class);
            if (list != null && list.size() > 0) {
                // 点击刷新 means tap to refresh.
                tvOncklickRefresh.setVisibility(View.VISIBLE);
                tvOncklickRefresh.setText("点击刷新");
                tvNotFid.setVisibility(View.GONE);
                // Slot i is shown when listSize > i. With 2 doors, bleName1 and bleName2 get the
                // first two descriptions and OpenE tags, and bleName3 and bleName4 are hidden.
                // Entries after the fourth are not shown.
                final int listSize = list.size();
                if (listSize > 0) {
                    bleName1.setVisibility(View.VISIBLE);
                    bleName1.setText(list.get(0).getDescription());
                    bleName1.setTag(list.get(0));
                } else {
                    bleName1.setVisibility(View.GONE);
                }
                if (listSize > 1) {
                    bleName2.setVisibility(View.VISIBLE);
                    bleName2.setText(list.get(1).getDescription());
                    bleName2.setTag(list.get(1));
                } else {
                    bleName2.setVisibility(View.GONE);
                }
                if (listSize > 2) {
                    bleName3.setVisibility(View.VISIBLE);
                    bleName3.setText(list.get(2).getDescription());
                    bleName3.setTag(list.get(2));
                } else {
                    bleName3.setVisibility(View.GONE);
                }
                if (listSize > 3) {
                    bleName4.setVisibility(View.VISIBLE);
                    bleName4.setText(list.get(3).getDescription());
                    bleName4.setTag(list.get(3));
                } else {
                    bleName4.setVisibility(View.GONE);
                }

            } else {
                bleName4.setVisibility(View.GONE);
                bleName3.setVisibility(View.GONE);
                bleName2.setVisibility(View.GONE);
                bleName1.setVisibility(View.GONE);
                tvNotFid.setVisibility(View.VISIBLE);
                tvNotFid.setText("未找到");
                tvOncklickRefresh.setText("点击扫描");
            }
        }
    }

    /**
     * Hides the four door labels and the status text, leaving tvOncklickRefresh as it is. It runs
     * 2 s after a door opens, so the user must scan again to see doors.
     */
    public void ViewVisibility() {
        bleName4.setVisibility(View.GONE);
        bleName3.setVisibility(View.GONE);
        bleName2.setVisibility(View.GONE);
        bleName1.setVisibility(View.GONE);
        tvNotFid.setVisibility(View.GONE);
    }

    /**
     * mBleDevice records the device most recently passed to connect.
     */
    private void connect(final BleDevice bleDevice, final OpenE openE, final int index) {
        mBleDevice = bleDevice;
        // Each callback updates only the label of slot index (0–3) and leaves the other labels
        // untouched.
        bleManager.connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // On failure the slot shows 开门失败 (open failed), tips puts the description back
                // later, and enable re-allows clicks.
                if (index == 0) {
                    bleName1.setText("开门失败");
                    tips(index, openE.getDescription());
                } else if (index == 1) {
                    bleName2.setText("开门失败");
                    tips(index, openE.getDescription());
                } else if (index == 2) {
                    bleName3.setText("开门失败");
                    tips(index, openE.getDescription());
                } else if (index == 3) {
                    bleName4.setText("开门失败");
                    tips(index, openE.getDescription());
                }

                enable(index);
            }

            @Override
            public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The door code is sent as the bytes of its characters. strTo16 turns each char
                // into hex digits, and HexUtil.hexStringToBytes parses those digits into the bytes
                // written.
                String code = strTo16(openE.getDdCode());
                Log.e("code", code);
                // The write goes to the device passed to this callback, at the two UUID strings
                // taken from openE.
                BleManager.getInstance()
                        .write(bleDevice, openE.getUuId(), openE.getUuIds(),
                                HexUtil.hexStringToBytes(code),
                                new BleWriteCallback() {
                                    @Override
                                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                        Log.e("onWriteSuccess", "开门");
                                        if (index == 0) {
                                            bleName1.setText("开门成功");

                                        } else if (index == 1) {
                                            bleName2.setText("开门成功");

                                        } else if (index == 2) {
                                            bleName3.setText("开门成功");

                                        } else if (index == 3) {
                                            bleName4.setText("开门成功");

                                        }
                                        // After a successful write the label shows 开门成功 (opened)
                                        // and the device is disconnected at once. 2 s later the
                                        // slot is re-enabled and all labels are hidden.
                                        bleManager.disconnect(bleDevice);
                                        Toast.makeText(mContext, index + "", Toast.LENGTH_SHORT);

                                        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            @Override
                                            public void onFinish() {
                                                enable(index);
                                                ViewVisibility();


                                            }
                                        };
                                        countDownTimer.start();

                                    }

                                    // Handled the same way as a connect failure.
                                    @Override
                                    public void onWriteFailure(BleException exception) {
                                        if (index == 0) {
                                            bleName1.setText("开门失败");
                                            tips(index, openE.getDescription());
                                        } else if (index == 1) {
                                            bleName2.setText("开门失败");
                                            tips(index, openE.getDescription());
                                        } else if (index == 2) {
                                            bleName3.setText("开门失败");
                                            tips(index, openE.getDescription());
                                        } else if (index == 3) {
                                            bleName4.setText("开门失败");
                                            tips(index, openE.getDescription());
                                        }
                                        enable(index);

                                    }
                                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {


            }
        });

    }

    /**
     * Puts str, the door's shown name, back on the label of slot index, 2 s after a failure. An
     * index outside 0–3 changes nothing.
     */
    public void tips(final int index, final String str) {

        // Only onFinish matters; the 1000 ms ticks do nothing, so the timer acts as a plain delay.
        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (index == 0) {
                    bleName1.setText(str);

                } else if (index == 1) {
                    bleName2.setText(str);

                } else if (index == 2) {
                    bleName3.setText(str);

                } else if (index == 3) {
                    bleName4.setText(str);

                }

            }
        };
        countDownTimer.start();
    }

    /**
     * Only hides the loading indicator; the labels and status text stay as they were.
     */
    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
    }

    /**
     * Opens LoginActivity, passing along code.
     */
    @Override
    public void onIntercerpter(int code) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disconnectAllDevice acts on the shared BleManager, so it drops every connection the
        // singleton holds.
        bleManager.disconnectAllDevice();
        mBleDevice = null;
    }

    /**
     * Index 0 shows 开门中 (opening) and blocks clicks. Indexes 1–3 only block clicks, and any other
     * index changes nothing. enable reverses the click blocking.
     */
    public void disable(int index) {
        if (index == 0) {
            bleName1.setText("开门中");
            bleName1.setClickable(false);
        }


        if (index == 1) {
            bleName2.setClickable(false);
        }

        if (index == 2) {
            bleName3.setClickable(false);
        }

        if (index == 3) {
            bleName4.setClickable(false);
        }
    }

    /**
     * Re-allows clicks on slot index; the label text is set elsewhere.
     */
    public void enable(int index) {
        if (index == 0) {
            bleName1.setClickable(true);
        }


        if (index == 1) {
            bleName2.setClickable(true);
        }

        if (index == 2) {
            bleName3.setClickable(true);
        }

        if (index == 3) {
            bleName4.setClickable(true);
        }
    }

    /**
     * Concatenates the lowercase hex code of each char, with no padding or separator. For example,
     * "12" gives "3132", a char below 16 yields a single digit, and an empty string gives an empty
     * result.
     */
    public static String strTo16(String s) {
        String str = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = s.charAt(i);
            String hex = Integer.toHexString(ch);
            str = str + hex;
        }
        return str;
    }

}
