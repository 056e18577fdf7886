/*
 * Builds a home screen from a HomeBean and, for staff users, opens a Bluetooth door after a shake
 * or a tap. Home data comes from the cache or the network and is cached after each load. initView
 * rebuilds the whole LinearLayout from section holders, and both pull-to-refresh and a
 * LocationEvent reporting a changed site reload it. The door path runs from onPermissionsGranted
 * to openBluetooth (scan), getNetWorkBleDevice (server lookup of scanned names),
 * onConnectBleDevice (connect) and openAccessControl (write), while mIsConnect marks one attempt
 * in progress and timers reset the unlock view. The accelerometer listener is registered only
 * after initNetWork sets mInit, and only while both the visibility hint and the last ShowEvent say
 * the page is shown.
 */
package com.cynenia.clientservice.fresh.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBaseFragment;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.home.bean.BleDeviceBean;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.home.bean.StationBaseBean;
import com.cynenia.clientservice.fresh.home.bean.UpdateBean;
import com.cynenia.clientservice.fresh.home.event.LocationEvent;
import com.cynenia.clientservice.fresh.home.holder.ActivityHolder;
import com.cynenia.clientservice.fresh.home.holder.ClassRoomHolder;
import com.cynenia.clientservice.fresh.home.holder.FeatureHolder;
import com.cynenia.clientservice.fresh.home.holder.FreshBannerHolder;
import com.cynenia.clientservice.fresh.home.holder.HomeTitleHolder;
import com.cynenia.clientservice.fresh.home.holder.MsgHolder;
import com.cynenia.clientservice.fresh.home.holder.NewsHolder;
import com.cynenia.clientservice.fresh.home.holder.RecommendHolder;
import com.cynenia.clientservice.fresh.home.holder.SearchHolder;
import com.cynenia.clientservice.fresh.home.location.FreshSiteHolder;
import com.cynenia.clientservice.fresh.home.search.FreshSearchActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.BaseSubscriber;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.http.weather.WeatherBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.cache.CacheUtils;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.clientservice.view.UnlockView;
import com.cynenia.library.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FreshHomeFragment extends FreshBaseFragment implements SensorEventListener
{


    @Bind(R.id.ll_home)
    LinearLayout mLlHome;
    /**
     * Title holder from the latest build. It is null until the first initView and replaced on
     * every rebuild. updateWeather writes to it, and the site popup uses its view as the anchor.
     */
    private HomeTitleHolder mTitle;
    @Bind(R.id.sr_refresh)
    SmartRefreshLayout mSrRefresh;
    @Bind(R.id.ns_scroll)
    NestedScrollView mNcScroll;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    /**
     * Height in pixels of the first title view measured. It stays 0 until that view first draws,
     * and later rebuilds do not change it because the draw listener only writes while the value is
     * 0.
     */
    private int mTitleHeight;
    /**
     * The title's draw listener, kept so that the next rebuild removes it before adding its own.
     */
    private ViewTreeObserver.OnDrawListener mDrawListener;
    @Bind(R.id.ul_access)
    UnlockView mUlAccess;
    private Vibrator mVibrator;
    private BleManager mManager;
    /**
     * Named devices from the last finished scan. onScanFinished clears and refills the list, and
     * onConnectBleDevice searches it for the name the server picked.
     */
    private ArrayList<BleDevice> mBleNames = new ArrayList<>();
    /**
     * True while a door attempt runs, which makes openBluetooth return early. The following set it
     * back to false: a scan that fails to start, no named devices, a server error, an empty server
     * answer, and the timed resetUlAccess.
     */
    private boolean mIsConnect;
    private PopupWindow mWindow;
    /**
     * Last value received from a ShowEvent. setSensor combines it with mSwitch to decide whether
     * the shake listener is on.
     */
    private boolean isShow = true;
    /**
     * Mirrors the last setUserVisibleHint value and starts as visible.
     */
    private boolean mSwitch = true;
    /**
     * Set near the end of initNetWork. Until then registerSensor and unRegisterSensor return at
     * once, so visibility changes that come earlier never touch the sensor manager.
     */
    private boolean mInit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fresh_fragment_home, null);
        // Registered here and unregistered in onDestroyView. The subscriber methods below use
        // bound views, so the two calls must stay paired with the view lifecycle.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        // initEvent sets listeners on the bound views, so it must run after ButterKnife.bind.
        initEvent();
        return view;
    }

    @Override
    protected void initNetWork()
    {
        // Location, update and weather requests start for every user. The door wiring and, if the
        // shake setting is on, the accelerometer are only set up for staff. mInit is set before
        // registerSensor because registerSensor does nothing while mInit is false.
        initLocation();
        initUpdate();
        initWeather();
        if (ConfigUtil.USER_STAFF.equals(ConfigUtil.getInstance().getUserType()))
        {
            initAccess();
        }
        mInit = true;

        if (ConfigUtil.USER_STAFF.equals(ConfigUtil.getInstance().getUserType()) && ConfigUtil.getInstance().getShake())
        {
            registerSensor();
        }

    }

    private void initWeather()
    {
        FreshHttpUtils.getInstance().getWeatherInfo(new BaseSubscriber<WeatherBean>()
        {
            @Override
            public void onNext(WeatherBean weatherBean)
            {
                // Missing or empty results keep the previous mNow and leave the title unchanged.
                if (weatherBean.getResults() == null || weatherBean.getResults().size() == 0)
                {
                    return;
                }
                // mNow is stored so that a title built later still gets this weather. Both
                // initWeather and initView call updateWeather, so whichever of weather or home
                // data arrives last fills the title.
                mNow = weatherBean.getResults().get(0).getNow();
                updateWeather();
            }
        });
    }

    private void updateWeather()
    {
        // Needs both the title and the weather. If either is missing the call does nothing and the
        // later arrival applies it.
        if (mTitle != null && mNow != null)
        {
            mTitle.setWeather(mNow.getCode(), mNow.getTemperature());
        }
    }

    private void initEvent()
    {
        mSrRefresh.setRefreshHeader(new CustomizeRefreshHeader(getContext()));
        mSrRefresh.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout)
            {
                // The reload is posted on the layout's view 1000 ms later. finishRefresh runs as
                // soon as initData has started the request, not when the answer comes back.
                refreshLayout.getLayout().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        initData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });

        mNcScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // The floating search bar stays hidden until the scroll passes the title height.
                // With mTitleHeight 120, scrollY 80 gives GONE and scrollY 200 gives VISIBLE.
                // Before the title is measured mTitleHeight is 0, so the bar is hidden only at
                // scrollY 0.
                mLlSearch.setVisibility(scrollY <= mTitleHeight ? View.GONE : View.VISIBLE);
            }
        });
        mLlSearch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startSearchActivity();
            }
        });
    }

    private void initAccess()
    {
        // The null check makes this run once per fragment. The vibrator and the unlock view's tap
        // listener are set on the first staff init only, and later calls change nothing.
        if (mVibrator == null)
        {
            mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            mUlAccess.setListener(new UnlockView.onClickOpenDoor()
            {
                @Override
                public void onClickListener()
                {
                    // A tap sends the same permission request as a shake, with request code 1 and
                    // ConfigUtil.BASE_ACCESS.
                    FreshUtils.checkPermissions(getActivity(), 1, "请允许基本权限,避免程序无法运行", FreshHomeFragment.this, ConfigUtil.BASE_ACCESS);
                }
            });
        }
    }

    private void openBluetooth()
    {
        if (mManager == null)
        {
            mManager = ConfigUtil.getInstance().getBleManager();
        }
        // If Bluetooth is off, any earlier attempt flag is cleared first. The phone then vibrates
        // and asks the adapter to enable. If enable() returns false, a tip is shown and the
        // attempt ends without scanning.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled())
        {
            mIsConnect = false;
        }
        if (!adapter.isEnabled())
        {
            mVibrator.vibrate(300);
            if (!adapter.enable())
            {
                mUlAccess.setTextTips("请打开蓝牙");
                return;
            }
        }
        // A second shake or tap during an attempt stops here. The flag is set before the scan
        // starts, so the callbacks below decide when it clears.
        if (mIsConnect)
        {
            return;
        }
        mIsConnect = true;
        mManager.scan(new BleScanCallback()
        {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList)
            {
                // Devices with an empty or null name are dropped, because the server lookup works
                // on names only.
                mBleNames.clear();
                for (int i = 0; i < scanResultList.size(); i++)
                {
                    BleDevice device = scanResultList.get(i);
                    if (!TextUtils.isEmpty(device.getName()))
                    {
                        mBleNames.add(device);
                    }

                }
                getNetWorkBleDevice(mBleNames);

            }

            @Override
            public void onScanning(BleDevice result)
            {
                // Every device reported during the scan sets the same connecting tip again.
                mUlAccess.setTextTips("蓝牙连接中");
            }

            @Override
            public void onScanStarted(boolean success)
            {
                // A scan that could not start clears the flag, so the next shake can try again.
                if (!success)
                {
                    mIsConnect = false;
                }
            }
        });

    }

    private void getNetWorkBleDevice(ArrayList<BleDevice> bleNames)
    {

        List<String> names = new ArrayList<>();
        for (BleDevice bleDevice : bleNames)
        {
            names.add(bleDevice.getName());
        }
        // With no named devices the server is not asked, and the attempt ends with a not-found
        // tip.
        if (names.size() > 0)
        {
            FreshHttpUtils.getInstance().getBleDevice(names, new HideHintObserver<List<BleDeviceBean>>(getActivity())
            {
                @Override
                protected void onHandleSuccess(List<BleDeviceBean> data)
                {
                    onConnectBleDevice(data);
                }

                @Override
                protected void onHandleErrorHint(String msg)
                {
                    // On a server error the unlock view is hidden at once and the flag is cleared,
                    // with no timer.
                    mIsConnect = false;
                    mUlAccess.updateShow(false);
                    ToastUtils.showToast(getContext(), msg);
                }
            });
        } else
        {
            mIsConnect = false;
            mUlAccess.setTextTips("未搜索到门禁");
        }
    }


    private void onConnectBleDevice(List<BleDeviceBean> data)
    {
        // Only the first bean the server returns is used. The loop takes the first scanned device
        // with the same name and returns once it has handled it.
        if (data.size() > 0)
        {
            final BleDeviceBean deviceBean = data.get(0);
            for (final BleDevice bleDevice : mBleNames)
            {
                if (bleDevice.getName().equals(deviceBean.getName()))
                {
                    // A device that is already connected gets the write at once. Otherwise the
                    // write waits until onConnectSuccess.
                    if (mManager.isConnected(bleDevice))
                    {
                        openAccessControl(bleDevice, deviceBean);
                    } else
                    {
                        mManager.connect(bleDevice, new BleGattCallback()
                        {
                            @Override
                            public void onStartConnect()
                            {

                            }

                            @Override
                            public void onConnectFail(BleDevice bleDevice, BleException exception)
                            {
                                // A failed connection and a disconnection both show a tip and call
                                // resetUlAccess(2). That hides the view and clears mIsConnect two
                                // seconds later.
                                mUlAccess.setTextTips("开门失败请重摇一摇");
                                resetUlAccess(2);
                            }

                            @Override
                            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status)
                            {
                                openAccessControl(bleDevice, deviceBean);
                            }

                            @Override
                            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status)
                            {
                                mUlAccess.setTextTips("连接已断开");
                                resetUlAccess(2);
                            }
                        });
                    }

                    return;
                }
            }
        } else
        {
            // An empty server answer vibrates, ends the attempt, shows the not-found tip and hides
            // the view after three seconds.
            mVibrator.vibrate(300);
            mIsConnect = false;
            mUlAccess.setTextTips("未搜索到门禁");
            resetUlAccess(3);
        }
    }

    private void openAccessControl(final BleDevice bleDevice, BleDeviceBean deviceBean)
    {
        String ddCode = deviceBean.getDdCode();
        // The door code from the bean goes through FreshUtils.strTo16 and is then parsed as a hex
        // string into the bytes to write. The service and characteristic UUIDs come from the same
        // bean.
        byte[] data = HexUtil.hexStringToBytes(FreshUtils.strTo16(ddCode));
        mManager.write(bleDevice, deviceBean.getUuId(), deviceBean.getUuIds(), data, new BleWriteCallback()
        {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite)
            {
                // A successful write shows a tip, vibrates, and disconnects the device two seconds
                // later through resetBleDevice.
                mUlAccess.setTextTips("开门成功");
                resetBleDevice(2, bleDevice);
                mVibrator.vibrate(300);
            }

            @Override
            public void onWriteFailure(BleException exception)
            {
                // A failed write resets the view and flag, and drops the connection, both after
                // two seconds.
                resetUlAccess(2);
                resetBleDevice(2, bleDevice);
            }
        });
    }

    private void resetUlAccess(int time)
    {
        // Observable.timer emits once after the given number of seconds and then completes.
        // onCompleted is observed on the main thread, so it may touch the view. For example,
        // resetUlAccess(3) hides the unlock view and clears mIsConnect three seconds later. Errors
        // are ignored.
        Observable.timer(time, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>()
        {
            @Override
            public void onCompleted()
            {
                mUlAccess.updateShow(false);
                mIsConnect = false;
            }

            @Override
            public void onError(Throwable e)
            {

            }

            @Override
            public void onNext(Long aLong)
            {

            }
        });
    }

    private void resetBleDevice(int time, final BleDevice bleDevice)
    {
        // The same one-shot timer, used here to drop the GATT connection after the given number of
        // seconds.
        Observable.timer(time, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>()
                {
                    @Override
                    public void onCompleted()
                    {
                        mManager.disconnect(bleDevice);
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onNext(Long aLong)
                    {

                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored for every user. The sensor is only switched on or off for staff with
        // the shake setting enabled.
        mSwitch = isVisibleToUser;
        if (ConfigUtil.USER_STAFF.equals(ConfigUtil.getInstance().getUserType()) && ConfigUtil.getInstance().getShake())
        {
            setSensor();
        }
    }

    private void setSensor()
    {
        // The listener is on only when the fragment is visible and the last ShowEvent said shown.
        // Any other combination removes it.
        if (mSwitch && isShow)
        {
            registerSensor();
        } else
        {
            unRegisterSensor();
        }
    }

    private void registerSensor()
    {
        if (!mInit)
        {
            return;
        }
        // The manager or the accelerometer may be missing, and then nothing is registered.
        // SENSOR_DELAY_UI sets the delivery rate.
        SensorManager sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null)
        {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null)
            {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    private void unRegisterSensor()
    {
        if (!mInit)
        {
            return;
        }
        SensorManager sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null)
        {
            // Removes this listener from every sensor it was registered on.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
        {
            // A strong shake on any axis starts the door unlock
            float x = event.values[0], y = event.values[1], z = event.values[2];
            // Each axis value, in m/s², is compared to 45 on its own. A reading of (10, 50, 3)
            // passes on y alone, and (30, 30, 30) does not pass.
            if (Math.abs(x) > 45 || Math.abs(y) > 45 || Math.abs(z) > 45)
            {
                mVibrator.vibrate(300);
                FreshUtils.checkPermissions(getActivity(), 1, "请允许基本权限,避免程序无法运行", FreshHomeFragment.this, ConfigUtil.BASE_ACCESS);
                // One shake can give several readings over the threshold, and each one calls this
                // block again. openBluetooth's mIsConnect check keeps them from starting a second
                // scan.
                mUlAccess.updateShow(true);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {

    }


    public void initLocation()
    {
        final ConfigUtil configUtil = ConfigUtil.getInstance();
        // Without a stored station id, the station list is fetched first and handed to
        // configUtil.getStationId, and only then is home data loaded. With an id, a cached
        // HomeBean is drawn at once, and a network load is used only when nothing is cached.
        if (TextUtils.isEmpty(configUtil.getStationId()))
        {
            FreshHttpUtils.getInstance().getAllLocationStation(new HideHintObserver<StationBaseBean>(getActivity())
            {
                @Override
                protected void onHandleSuccess(StationBaseBean data)
                {
                    configUtil.getStationId(data.getResult());
                    initData();
                }
            });

        } else
        {
            HomeBean homeBean = CacheUtils.getHomeBean();
            if (homeBean == null)
            {
                initData();
            } else
            {
                initView(homeBean);
            }
        }

        // The station list is requested again in both branches. This refreshes what ConfigUtil
        // stores but does not rebuild the home view.
        FreshHttpUtils.getInstance().getAllLocationStation(new HideHintObserver<StationBaseBean>(getActivity())
        {
            @Override
            protected void onHandleSuccess(StationBaseBean data)
            {
                configUtil.getStationId(data.getResult());
            }
        });

    }

    private void initUpdate()
    {
        FreshHttpUtils.getInstance().updateInfo(new HideHintObserver<UpdateBean>(getActivity())
        {
            @Override
            protected void onHandleSuccess(UpdateBean data)
            {
                // The decision about the version is left to FreshUtils.onCheckVersion.
                FreshUtils.onCheckVersion(getContext(), data);
            }
        });
    }

    private void initData()
    {
        FreshHttpUtils.getInstance().getHomeInfo(new BaseObserver<HomeBean>(getActivity(),this)
        {
            @Override
            protected void onHandleSuccess(HomeBean data)
            {
                // The answer is cached before drawing, so a later initLocation with a station id
                // can draw it from the cache without waiting for the network.
                CacheUtils.saveHomeBean(data);
                initView(data);

            }
        });
        // The online status call is sent on every home load. No success handler is given here.
        FreshHttpUtils.getInstance().setOnlineStatus(new HideHintObserver<>(getActivity()));
    }

    private void initView(HomeBean data)
    {
        // clear() is called on every child whose tag is a BaseHolder, then all children are
        // removed. Children with any other tag are removed without that call.
        int childCount = mLlHome.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View childAt = mLlHome.getChildAt(i);
            Object tag = childAt.getTag();
            if (tag instanceof BaseHolder)
            {
                BaseHolder holder = (BaseHolder) tag;
                holder.clear();
            }
        }
        mLlHome.removeAllViews();

        // A new title holder is made on every rebuild, and its site name is also stored in
        // ConfigUtil.
        mTitle = new HomeTitleHolder(data.getSiteName());
        ConfigUtil.getInstance().setStationName(data.getSiteName());

        mTitle.init(getActivity(), mLlHome);
        // Weather that arrived before this build is applied to the new title right away.
        updateWeather();
        final View titleView = mTitle.getView();
        mLlHome.addView(titleView);
        titleView.getViewTreeObserver().removeOnDrawListener(mDrawListener);
        mDrawListener = new ViewTreeObserver.OnDrawListener()
        {
            @Override
            public void onDraw()
            {
                // Only a draw while the height is 0 records it, so later title views do not
                // replace the first measurement.
                if (mTitleHeight == 0)
                {
                    mTitleHeight = titleView.getHeight();
                }
            }
        };
        titleView.getViewTreeObserver().addOnDrawListener(mDrawListener);
        SearchHolder searchHolder = new SearchHolder();
        searchHolder.init(getActivity(), mLlHome);
        View searchView = searchHolder.getView();
        // The search row in the list and the floating mLlSearch both call startSearchActivity.
        searchView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startSearchActivity();
            }
        });
        mLlHome.addView(searchView);

        // Each section after the search row is added only if present in the data, in this fixed
        // order: banner, festival, notice, class, second banner, activity, ygk, information, third
        // banner.
        if (data.getBroadcas() != null)
        {
            FreshBannerHolder bannerHolder = new FreshBannerHolder(data.getBroadcas().getBroadcas());
            bannerHolder.init(getContext(), mLlHome);
            View bannerView = bannerHolder.getView();
            mLlHome.addView(bannerView);
        }

        if (data.getFestival() != null)
        {
            FeatureHolder featureHolder = new FeatureHolder(data.getFestival().getFestival());
            featureHolder.init(getContext(), mLlHome);
            mLlHome.addView(featureHolder.getView());
        }

        if (data.getNotive() != null)
        {
            MsgHolder msgHolder = new MsgHolder(getContext(), data.getNotive().getNotive());
            msgHolder.init(getContext(), mLlHome);
            mLlHome.addView(msgHolder.getView());
        }

        if (data.getClassX() != null)
        {
            ClassRoomHolder classRoomHolder = new ClassRoomHolder(data.getClassX());
            classRoomHolder.init(getContext(), mLlHome);
            mLlHome.addView(classRoomHolder.getView());
        }

        if (data.getBroadcas2() != null)
        {
            FreshBannerHolder bannerHolder = new FreshBannerHolder(data.getBroadcas2().getBroadcas());
            bannerHolder.init(getContext(), mLlHome);
            mLlHome.addView(bannerHolder.getView());
        }

        if (data.getActive() != null)
        {
            ActivityHolder activityHolder = new ActivityHolder(data.getActive());
            activityHolder.init(getActivity(), mLlHome);
            mLlHome.addView(activityHolder.getView());
        }

        if (data.getYgk() != null)
        {
            RecommendHolder recommendHolder = new RecommendHolder(data.getYgk());
            recommendHolder.init(getContext(), mLlHome);
            mLlHome.addView(recommendHolder.getView());
        }

        if (data.getInformation() != null)
        {
            NewsHolder newsHolder = new NewsHolder(data.getInformation());
            newsHolder.init(getContext(), mLlHome);
            mLlHome.addView(newsHolder.getView());
        }

        if (data.getBroadcas3() != null)
        {
            FreshBannerHolder bannerHolder = new FreshBannerHolder(data.getBroadcas3().getBroadcas());
            bannerHolder.init(getContext(), mLlHome);
            mLlHome.addView(bannerHolder.getView());
        }

        if (data.getTab() != null)
        {
            // The tab data is posted to other EventBus subscribers and is not added to this
            // layout.
            EventBus.getDefault().post(data.getTab());
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms)
    {
        // Any granted permission request starts the door path, because requestCode is not checked.
        openBluetooth();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShow(ShowEvent showEvent)
    {
        // Delivered on the main thread. The new flag is stored and setSensor applies it
        // immediately.
        isShow = showEvent.isShow;
        setSensor();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectSite(LocationEvent locationEvent)
    {
        // A changed site closes the popup and reloads home data for the new station.
        if (locationEvent.isChange())
        {
            mWindow.dismiss();
            initData();
            return;
        }
        // Outside location mode, events that do not report a change are ignored.
        if (!ConfigUtil.getInstance().isLocation())
        {
            return;
        }
        if (mWindow == null)
        {
            // The popup is built once and gets the station list ConfigUtil holds at that moment.
            // Its height is three fifths of the display height, so 1920 px gives 1152 px.
            mWindow = new PopupWindow(getContext());
            mWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            mWindow.setHeight(height * 3 / 5);
            FreshSiteHolder holder = new FreshSiteHolder(getContext());
            holder.setStationData(ConfigUtil.getInstance().getStationBeans());
            mWindow.setBackgroundDrawable(new PaintDrawable());
            mWindow.setFocusable(true);
            mWindow.setContentView(holder.getView());

        }
        // Each event that does not report a change toggles the popup, which is shown below the
        // title view.
        if (mWindow.isShowing())
        {
            mWindow.dismiss();
        } else
        {
            mWindow.showAsDropDown(mTitle.getView());
        }
    }

    @Override
    public void onDestroyView()
    {
        // The sensor is removed while mInit and the activity are still available. EventBus is then
        // unregistered and the views unbound, so no sensor or EventBus callback reaches the fields
        // that unbind sets to null.
        unRegisterSensor();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    public void startSearchActivity()
    {

        // Opens the search screen with the FreshSearchActivity.HOME constant as its source.
        FreshUtils.startHomeSearchActivity(getActivity(), FreshSearchActivity.HOME);
    }


    /**
     * Latest current-weather entry. It survives home rebuilds, so each new title can be filled
     * from it.
     */
    private WeatherBean.ResultsBean.NowBean mNow;

}
