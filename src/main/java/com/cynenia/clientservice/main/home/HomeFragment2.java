/*
 * Builds a home screen for the chosen site and runs a bluetooth door-unlock flow, started by a
 * shake or a tap. On first show it asks the server for sites, picks one, stores it and then
 * requests the page data; initView turns each block of the reply into a section view, reusing
 * sections it has already added. onNext is the single reply handler for every request and routes
 * by comparing the method name with each API object the fragment sent. A shake or a tap sets
 * isShake and starts a chain of checkPermissions, a BLE scan, a server door lookup and a GATT
 * write; isShake blocks any second attempt until one of the ending paths resets it. Site changes,
 * update checks and shake on or off arrive through RxBus, and coupon claims pass through EventBus.
 */
package com.cynenia.clientservice.main.home;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.cynenia.clientservice.adapter.ActivityAdapter;
import com.cynenia.clientservice.adapter.AnnunciateAdapter;
import com.cynenia.clientservice.adapter.FunctionAdapter;
import com.cynenia.clientservice.adapter.HomeCouponAdapter;
import com.cynenia.clientservice.adapter.ProductAdapter;
import com.cynenia.clientservice.adapter.ShopsBusniessAdapter;
import com.cynenia.clientservice.adapter.SubjectAdapter;
import com.cynenia.clientservice.api.BlueYyyApi;
import com.cynenia.clientservice.api.FindAllLocationApi;
import com.cynenia.clientservice.api.HomeDataApi;
import com.cynenia.clientservice.api.ReceiveDiscountApi;
import com.cynenia.clientservice.api.UpdataApk;
import com.cynenia.clientservice.api.VersionAPK;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.ActiveBean;
import com.cynenia.clientservice.bean.ApplicationBean;
import com.cynenia.clientservice.bean.BleMacE;
import com.cynenia.clientservice.bean.BoradcastBean;
import com.cynenia.clientservice.bean.CouponBean;
import com.cynenia.clientservice.bean.HomeMenJinE;
import com.cynenia.clientservice.bean.IntegralBean;
import com.cynenia.clientservice.bean.ShopsBusniessBean;
import com.cynenia.clientservice.bean.SubjectBean;
import com.cynenia.clientservice.entity.HomeDataEntity;
import com.cynenia.clientservice.entity.HoneFestivalEntity;
import com.cynenia.clientservice.entity.StationInfoEntity;
import com.cynenia.clientservice.events.SiteEvent;
import com.cynenia.clientservice.events.UpdataEvent;
import com.cynenia.clientservice.events.yaoyiyaoEvent;
import com.cynenia.clientservice.fresh.util.LatLng;
import com.cynenia.clientservice.main.product.ActivitiesListActivity;
import com.cynenia.clientservice.main.product.IntegralCommodityActivity;
import com.cynenia.clientservice.main.product.ProductCategoryActivity;
import com.cynenia.clientservice.main.product.ShopsListActivity;
import com.cynenia.clientservice.main.product.StoreActivity;
import com.cynenia.clientservice.utils.ApplicationTranslation;
import com.cynenia.clientservice.utils.ObservableScrollView;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.clientservice.utils.Utils;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.clientservice.view.DownAlertView;
import com.cynenia.clientservice.view.HomeCouponItemDecoration;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.clientservice.view.RecyclerViewItemDecoration;
import com.cynenia.clientservice.view.SelfRecyclerView;
import com.cynenia.clientservice.view.UIAlertView;
import com.cynenia.clientservice.view.UnlockView;
import com.cynenia.clientservice.view.banner.BGABanner;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.cynenia.library.utils.permission.EasyPermission;
import com.othershe.dutil.DUtil;
import com.othershe.dutil.callback.DownloadCallback;
import com.othershe.dutil.download.DownloadManger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The interfaces connect it to its collaborators: the scroll view reports offsets for the title
 * fade, the HTTP manager delivers replies and errors to onNext and onError, the banner asks it to
 * fill slides and handle taps on them, and the sensor manager feeds it accelerometer readings.
 */
public class HomeFragment2 extends LazyFragment implements ObservableScrollView.OnObservableScrollViewListener, HttpOnNextListener, BGABanner.Delegate<ImageView, BoradcastBean.BroadcasBeans>, BGABanner.Adapter<ImageView, BoradcastBean.BroadcasBeans>, SensorEventListener {
    @Bind(R.id.site_icon)
    ImageView siteIcon;
    @Bind(R.id.home_site_title)
    TextView homeSiteTitle;
    @Bind(R.id.rl_select_station)
    RelativeLayout rlSelectStation;
    @Bind(R.id.home_main_content)
    LinearLayout homeMainContent;
    @Bind(R.id.sv_main_content)
    ObservableScrollView mObservableScrollView;
    /**
     * Banner height in pixels. It is read once, after the first layout, in initView, and the title
     * bar fades from clear to opaque over this many pixels of scroll. It stays 0 until then.
     */
    int mHeight;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.rl_qr_code)
    ImageView rlQrCode;
    @Bind(R.id.layout_change_site)
    LinearLayout layoutChangeSite;
    @Bind(R.id.unlock_view)
    UnlockView mUnlockView;
    private TextView shopname;
    private TextView shopsMore;
    private ShopsBusniessAdapter shopsBusniessAdapter;
    private SelfRecyclerView shopRv;
    /**
     * The three RxBus subscriptions are made together in initEvent and released together in
     * onDestroyView. The release checks only siteSubscription, which is enough because all three
     * are assigned in the same call.
     */
    private Subscription siteSubscription;
    private Subscription updataSubscription;
    private Subscription yaoyiyaoSubscription;

    /**
     * Section views cached between refreshes. initView inflates a section only while its field is
     * null, so a refresh refills the same views in place. ClearViewObject nulls these fields so
     * the next initView builds the page afresh.
     */
    private View topBanner;
    private View view1;
    private BGABanner bannerDefault;

    private TextView shopname1;
    private TextView shopsMore1;

    private View todayDescItem;
    private TextView tvToadyTitle;
    private TextView tvToadyTitleSub;
    private TextView tvToadyMonth;
    private TextView tvToadyMonthday;


    private View productRecoItem;
    private TextView porductTopBarTitle;
    private TextView moreProduct;
    private ImageView imageViewOne;
    private ImageView imageViewTwo;
    private ImageView imageViewThree;
    private ImageView imageViewFour;
    private ImageView imageViewFive;

    private View activitiesItem;
    private TextView activitiesTitle;
    private TextView moreActivity;
    private SelfRecyclerView activitRv;
    private ActivityAdapter activityAdapter;

    private View shopsItem;

    private View integralProductItem;
    private TextView integral_title;
    private TextView moreProductJf;
    private SelfRecyclerView integralRv;
    private ProductAdapter productAdapter;

    private View subjectItem;
    private SelfRecyclerView subjectRv;
    private ImageView subjectBgIamge;
    private SubjectAdapter subjectAdapter;

    /**
     * Root of the inflated layout. onCreateView returns it, and ButterKnife binds the annotated
     * fields from it.
     */
    View view;


    private View serviceItem;
    private SelfRecyclerView serviceRv;
    private AnnunciateAdapter annunciateAdapter;

    private View funItem;
    private SelfRecyclerView funRv;
    private FunctionAdapter functionAdapter;

    private ApplicationTranslation translation;
    private DownAlertView downAlertView;
    private UpdataApk updataApk;
    private int mMaxProgress = 100;
    private String url;
    private DownloadManger downloadManger;

    /**
     * Request objects are kept after sending so that onNext can tell replies apart by method name.
     * infodata is the latest parsed page model; several click handlers read it when tapped rather
     * than when bound, so they see the newest data.
     */
    FindAllLocationApi findAllLocationApi;
    HomeDataApi homeDataApi;
    HomeDataEntity infodata;

    /**
     * Sent under extra_key by the more-products button. Nothing in this class changes it from 0.
     */
    int index = 0;

    /**
     * Glide options shared between sections. initView reassigns it before the subject and
     * chosen-product sections, and setImgViewUrl reads whatever was set last.
     */
    private RequestOptions options;


    /**
     * Request codes sent with the location-settings screen and the location permission request.
     * Each unlock attempt checks both states again from the start instead of waiting for these
     * results.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    Timer time;

    /**
     * 站点id
     */
    private String stationId;
    public int delayTime = 4000;
    public int duritionTime = 600;

    /**
     * 蓝牙开门API
     */
    private BlueYyyApi bleMacApi;
    /**
     * 存储扫描到的蓝牙设备名
     */
    private List<String> macList;
    /**
     * 优惠券ITEM
     */
    private View mCouponItem;
    /**
     * 优惠券列表
     */
    private RecyclerView mCouponList;
    private HomeCouponAdapter mCouponAdapter;
    private TextView mTvClick;
    private UIAlertView delDialog;
    private ReceiveDiscountApi mDiscountApi;
    private CouponBean.CouponListBean mCouponBean;
    private View mFestivalItem;
    /**
     * The four fixed slots of the festival section. initView fills them in list order, and each
     * slot's layout carries its target URL in its tag for the shared click listener.
     */
    private LinearLayout[] mLlFestival = new LinearLayout[4];
    private ImageView[] mIvFestival = new ImageView[4];
    private TextView[] mTvFestival = new TextView[4];

    private Sensor mAccelerometerSensor;
    private SensorManager mSensorManager;

    /**
     * isShake is true while an unlock attempt is running. The shake detector and the unlock view
     * both check it, so only one attempt runs at a time. It is cleared when bluetooth is off, when
     * location is off or not yet granted, when no door is found, on connect or write failure, on
     * disconnect, and on a failed lookup.
     */
    private boolean flag;
    private boolean isShake;

    /**
     * Created on the worker thread of the first unlock attempt and reused by every later attempt.
     * mBleDevice is the door device of the current attempt; it is disconnected two seconds after a
     * write succeeds.
     */
    private BleManager bleManager;
    private BleDevice mBleDevice;

    private AlphaAnimation mShowAnimation;

    /**
     * The worker thread sends these to MyHandler 500 ms apart. START_SHAKE and AGAIN_SHAKE each
     * vibrate for 300 ms, and END_SHAKE falls into the default branch and does nothing.
     */
    private static final int START_SHAKE = 1;
    private static final int AGAIN_SHAKE = 2;
    private static final int END_SHAKE = 3;
    private int mAudio;
    private SoundPool mSoundPool;
    private MyHandler mHandler;
    private Vibrator mVibrator;
    /**
     * Devices from the last finished scan, including those without a name. onNext matches the
     * server's door name against their names.
     */
    private List<BleDevice> mResultList;

    /**
     * Created in initializeView on the main thread with the no-argument Handler constructor, so it
     * runs on the main looper. Worker threads and BLE callbacks use it to post vibrations and
     * delayed UI steps back to the main thread.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HomeFragment2> mReference; //弱引用
        private HomeFragment2 homeFragment;

        /**
         * Resolves the fragment from the weak reference once, here, and keeps it in homeFragment
         * for handleMessage to use.
         */
        public MyHandler(HomeFragment2 fragment){
            mReference = new WeakReference<HomeFragment2>(fragment);
            if(mReference!=null){
                homeFragment = mReference.get();
            }
        }
        /**
         * Uses homeFragment.mVibrator, which initializeView sets right after it creates this
         * handler and before any attempt can send a message.
         */
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            switch (message.what) {
                case START_SHAKE:
                    homeFragment.mVibrator.vibrate(300);
                    break;
                case AGAIN_SHAKE:
                    homeFragment.mVibrator.vibrate(300);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The layout is inflated without a parent and bound through the generated ViewBinder, and
     * binding must come before initializeView touches the bound fields. The HttpManager takes the
     * host activity by cast, so the host must be an RxAppCompatActivity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home2, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        ButterKnife.bind(this, view);
        manager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        initializeView();
        // Paired with unregister in onDestroyView. It is needed so coupon clicks reach onMessageEvent.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Sets up pull-to-refresh, the site and QR buttons, the sound and vibration services, the
     * handler and the unlock view's tap. It runs once for each created view; the page content
     * comes later, from initData.
     */
    private void initializeView() {
        rlQrCode.setVisibility(View.GONE);
        //设定下拉刷新监听器
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload starts one second after the pull. finishRefresh is called as soon as
                // initData has sent its request, so the header closes before the reply arrives,
                // and the loading indicator covers the wait instead.
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        //延时  1s 后执行的方法
                        showLoadingUtil();
                        initData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        layoutChangeSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(StationListActivity.class);
            }
        });
        rlQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanQRCode();
            }
        });
        mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        mAudio = mSoundPool.load(context, R.raw.weichat_audio, 1);

        mHandler = new MyHandler(this);

        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // A tap starts the same attempt as a shake in onSensorChanged. Because of the isShake
        // check, a tap made while an attempt is running does nothing.
        if (mUnlockView!=null){
            mUnlockView.setListener(new UnlockView.onClickOpenDoor() {
                @Override
                public void onClickListener() {
                    if (!isShake){
                        isShake = true;
                        // BLE setup, the permission checks and the scan start are kept off the
                        // main thread, along with the two vibrations 500 ms apart. Any UI work
                        // started from here goes back through mHandler.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();

                                try {
                                    // Done only on first use: scans stop after 2 s, and a connect
                                    // times out after 5 s with one retry 1 s later. Reads and
                                    // writes time out after 5 s.
                                    if (bleManager == null) {
                                        bleManager = BleManager.getInstance();
                                        bleManager.init(MainApplication.getInstances());
                                        bleManager
                                                .enableLog(true)
                                                .setReConnectCount(1, 1000)
                                                .setConnectOverTime(5000)
                                                .setOperateTimeout(5000);

                                        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                                                .setScanTimeOut(2000)
                                                .build();
                                        BleManager.getInstance().initScanRule(scanRuleConfig);
                                    }

                                    // This may start the BLE scan right here, before the vibration
                                    // messages below are sent.
                                    checkPermissions();

                                    mHandler.obtainMessage(START_SHAKE).sendToTarget();

                                    Thread.sleep(500);

                                    mHandler.obtainMessage(AGAIN_SHAKE).sendToTarget();

                                    Thread.sleep(500);

                                    mHandler.obtainMessage(END_SHAKE).sendToTarget();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }
                }
            });
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Banner autoplay runs only while the fragment is resumed; onResume starts it again.
     * bannerDefault stays null until the first page data adds the banner.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bannerDefault != null) {
            bannerDefault.stopAutoPlay();
        }
    }

    //判断可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void scanQRCode() {

        Intent intent = new Intent(getActivity(), CustomCaptureActivity.class);
        startActivity(intent);

    }

    /**
     * First step of the load chain. It asks for every site with FindAllLocationApi(0, 0), and
     * onNext continues with initLocation once the reply arrives. A new HttpManager bound to the
     * current activity is made on each call.
     */
    public void initData() {

        showLoadingUtil();
        manager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        findAllLocationApi = new FindAllLocationApi(0, 0);
        manager.doHttpDeal(findAllLocationApi);
    }


    /**
     * Subscribes to three RxBus streams and sets the starting shake-detection state. It is called
     * from onActivityCreated, and onDestroyView releases what it sets up.
     */
    private void initEvent() {
        // A site change drops the cached sections and their views before loading, so initView
        // rebuilds the page for the new site rather than refilling the old views.
        siteSubscription = RxBus.getDefault().toObservable(SiteEvent.class).subscribe(new Action1<SiteEvent>() {
            @Override
            public void call(SiteEvent siteEvent) {
                ClearViewObject();
                removeAllView();
                initLocation(siteEvent.siteid);
            }
        });
        // A manual update check. Without a network connection it only shows a toast.
        updataSubscription = RxBus.getDefault().toObservable(UpdataEvent.class).subscribe(new Action1<UpdataEvent>() {
            @Override
            public void call(UpdataEvent updataEvent) {
                if (isNetwork()) {
                    updataApk = new UpdataApk("0");
                    manager.doHttpDeal(updataApk);
                } else {
                    ShowMakeText(context, "请链接网络", Toast.LENGTH_SHORT);
                }

            }
        });

        // Shake detection is toggled only while MainApplication.accessFlag is set: type "818"
        // unregisters the listener and any other type registers it again on the default
        // accelerometer at UI rate.
        yaoyiyaoSubscription = RxBus.getDefault().toObservable(yaoyiyaoEvent.class).subscribe(new Action1<yaoyiyaoEvent>() {
            @Override
            public void call(final yaoyiyaoEvent event) {
                if (MainApplication.accessFlag) {
                    Log.e("yaoyiyaoEvent", event.type);
                    if (event.type.equals("818")) {
                        if (mSensorManager != null) {
                            mSensorManager.unregisterListener(HomeFragment2.this);
                        }
                    } else {
                        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                        // 获取加速度感应器的实例
                        if (mSensorManager != null) {
                            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                            if (mAccelerometerSensor != null) {
                                mSensorManager.registerListener(HomeFragment2.this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
                            }
                        }
                    }
                }
            }
        });
        // The starting state follows accessFlag at the moment initEvent runs. onStop unregisters
        // the listener and nothing here registers it again on resume, so after a stop, shake
        // detection comes back only with a new yaoyiyaoEvent.
        if (MainApplication.accessFlag){

        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // 获取加速度感应器的实例
        if (mSensorManager != null) {
            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null) {
                mSensorManager.registerListener(HomeFragment2.this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
        }else {
            if (mSensorManager != null){
                mSensorManager.unregisterListener(this );
            }
        }
    }

    /**
     * Empties the page container. It is always used with ClearViewObject, because a cached section
     * field left non-null after this would be refilled while no longer on screen.
     */
    public void removeAllView() {
        homeMainContent.removeAllViews();
    }

    /**
     * mCouponAdapter is nulled too, because initView creates it in a separate check rather than
     * together with its section view. The other adapters are made again together with their
     * section when the view is inflated anew.
     */
    public void ClearViewObject() {
        topBanner = null;
        todayDescItem = null;
        funItem = null;
        serviceItem = null;
        subjectItem = null;
        productRecoItem = null;
        integralProductItem = null;
        shopsItem = null;
        activitiesItem = null;
        mFestivalItem = null;
        mCouponItem = null;
        mCouponAdapter = null;
    }

    /**
     * Adds or refreshes one section for each non-null block of infodata, in a fixed order: banner,
     * today, festival, coupon, functions, service, subject, chosen products, integral products,
     * stores and activities. A section is inflated and added only while its cached field is null,
     * so on a refresh each section keeps its first position and is refilled in place. A block that
     * is now null leaves its old view showing.
     */
    private void initView() {
        if (infodata.getBroadcas() != null) {

            // Whenever banner data is present, the tab data is posted to EventBus subscribers
            // before the page is built.
            EventBus.getDefault().post(infodata.getTab());

            if (topBanner == null) {
                // fresh_top_banner_item holds the fresh home's youth Banner; this tab's banner is a BGABanner
                topBanner = getLayoutInflater().inflate(R.layout.top_banner_item, null, false);
                bannerDefault = (BGABanner) ButterKnife.findById(topBanner, R.id.mian_top_banner);


                bannerDefault.setAdapter(this);
                bannerDefault.setDelegate(this);

                homeMainContent.addView(topBanner);
            }

            // With an empty slide list, setData is skipped and the banner keeps the slides it
            // already had.
            if (infodata.getBroadcas().getBroadcas().size() > 0) {
//设置数据源
                bannerDefault.setData(infodata.getBroadcas().getBroadcas(), null);

            }
            // The banner's height is known only after layout, so it is read in a one-shot global
            // layout listener that removes itself on its first call. The scroll listener is
            // attached only at that point, so the fade never runs before mHeight is read.
            rlSelectStation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rlSelectStation.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    mHeight = topBanner.getHeight();
                    mObservableScrollView.setOnObservableScrollViewListener(HomeFragment2.this);
                }
            });


        }


        // The title and subtitle come from the reply, but the month and the day come from the
        // device clock through TimeStampUtils.
        if (infodata.getSomething() != null) {
            if (todayDescItem == null) {
                todayDescItem = getLayoutInflater().inflate(R.layout.today_desc_item, null, false);
                tvToadyTitle = (TextView) ButterKnife.findById(todayDescItem, R.id.tv_toady_title);
                tvToadyTitleSub = (TextView) ButterKnife.findById(todayDescItem, R.id.tv_toady_title_sub);
                tvToadyMonth = (TextView) ButterKnife.findById(todayDescItem, R.id.tv_toady_month);
                tvToadyMonthday = (TextView) ButterKnife.findById(todayDescItem, R.id.tv_toady_month_day);
                homeMainContent.addView(todayDescItem);
            }
            tvToadyTitle.setText(infodata.getSomething().getSomething().getTitle());
            tvToadyTitleSub.setText(infodata.getSomething().getSomething().getBigTitle());
            tvToadyMonth.setText(TimeStampUtils.getMonthTime());
            tvToadyMonthday.setText(TimeStampUtils.getDayTime());
        }


        // One click listener serves all four slots. It opens StoreActivity with the tapped slot's
        // tag as the URL and the festival title as the second extra.
        final HoneFestivalEntity festival = infodata.getFestival();
        if (null != festival) {
            if (mFestivalItem == null) {
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), StoreActivity.class);
                        intent.putExtra("extra_key", (String) view.getTag());
                        intent.putExtra("extra_key1", festival.getTitle());

                        startActivity(intent);
                    }
                };
                mFestivalItem = getLayoutInflater().inflate(R.layout.home_festival_desc_item, null, false);

                mLlFestival[0] = (LinearLayout) ButterKnife.findById(mFestivalItem, R.id.ll_festival_one);
                mIvFestival[0] = (ImageView) ButterKnife.findById(mFestivalItem, R.id.iv_festival_one);
                mTvFestival[0] = (TextView) ButterKnife.findById(mFestivalItem, R.id.tv_festival_one);

                mLlFestival[1] = (LinearLayout) ButterKnife.findById(mFestivalItem, R.id.ll_festival_two);
                mIvFestival[1] = (ImageView) ButterKnife.findById(mFestivalItem, R.id.iv_festival_two);
                mTvFestival[1] = (TextView) ButterKnife.findById(mFestivalItem, R.id.tv_festival_two);

                mLlFestival[2] = (LinearLayout) ButterKnife.findById(mFestivalItem, R.id.ll_festival_three);
                mIvFestival[2] = (ImageView) ButterKnife.findById(mFestivalItem, R.id.iv_festival_three);
                mTvFestival[2] = (TextView) ButterKnife.findById(mFestivalItem, R.id.tv_festival_three);

                mLlFestival[3] = (LinearLayout) ButterKnife.findById(mFestivalItem, R.id.ll_festival_four);
                mIvFestival[3] = (ImageView) ButterKnife.findById(mFestivalItem, R.id.iv_festival_four);
                mTvFestival[3] = (TextView) ButterKnife.findById(mFestivalItem, R.id.tv_festival_four);

                mLlFestival[0].setOnClickListener(listener);
                mLlFestival[1].setOnClickListener(listener);
                mLlFestival[2].setOnClickListener(listener);
                mLlFestival[3].setOnClickListener(listener);

                homeMainContent.addView(mFestivalItem);
            }

            // Slots are filled in list order. With fewer than four entries, the remaining slots
            // keep their previous image, text and tag.
            List<HoneFestivalEntity.FestivalBean> festivalBeanList = festival.getFestival();
            for (int i = 0; i < festivalBeanList.size(); i++) {
                HoneFestivalEntity.FestivalBean festivalBean = festivalBeanList.get(i);

                Glide.with(HomeFragment2.this)
                        .load(festivalBean.getImage())
                        .into(mIvFestival[i]);
                mTvFestival[i].setText(festivalBean.getName());

                mLlFestival[i].setTag(festivalBean.getUrl());
            }

        }
        // The coupon section appears only for a non-null, non-empty coupon list.
        final CouponBean coupon = infodata.getCoupon();
        if (coupon != null && coupon.getCouponList() != null && coupon.getCouponList().size() != 0) {
            if (mCouponItem == null) {
                mCouponItem = getLayoutInflater().inflate(R.layout.home_coupon_item, null, false);
                mCouponList = (RecyclerView) mCouponItem.findViewById(R.id.rc_list);
                // The RecyclerView is stored as the item's tag and read straight back, so both
                // references are the same view.
                mCouponItem.setTag(mCouponList);
                homeMainContent.addView(mCouponItem);

                mCouponList = (RecyclerView) mCouponItem.getTag();
                mCouponList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
                mCouponList.addItemDecoration(new HomeCouponItemDecoration());
            }
            List<CouponBean.CouponListBean> CouponListBeans = coupon.getCouponList();
            // The first coupon whose isRecommend is "1" fills the large card and is removed from
            // the list, so the horizontal list shows only the others. For [A "0", B "1", C "1"], B
            // fills the card and the list gets [A, C]. The removal changes the list held in
            // infodata.
            for (final CouponBean.CouponListBean bean : CouponListBeans) {
                if ("1".equals(bean.getIsRecommend())) {
                    TextView tvNumber = (TextView) mCouponItem.findViewById(R.id.tv_number);
                    TextView tvTitle = (TextView) mCouponItem.findViewById(R.id.tv_title);
                    TextView tvType = (TextView) mCouponItem.findViewById(R.id.tv_type);
                    mTvClick = (TextView) mCouponItem.findViewById(R.id.tv_click);

                    tvNumber.setText(bean.getDiscountMoney());
                    tvTitle.setText(bean.getTitle());
                    tvType.setText(bean.getInstructions().replace("<p>", "").replace("</p>", ""));

                    // The card's tag holds its coupon so the claim reply in onNext can tell
                    // whether this card was claimed. A coupon already taken gets the taken label
                    // and no click listener.
                    mTvClick.setTag(bean);
                    mTvClick.setText(bean.isIsGet() ? "已领取" : "立即领取");

                    if (!bean.isIsGet()) {
                        mTvClick.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The claim is posted on EventBus and handled on the main thread
                                // by onMessageEvent.
                                EventBus.getDefault().post(bean);
                            }
                        });
                    }
                    // The loop stops right after the removal, so the for-each iterator is never
                    // advanced over the changed list and no ConcurrentModificationException can
                    // occur.
                    CouponListBeans.remove(bean);
                    break;
                }
            }
            if (mCouponAdapter == null) {
                mCouponAdapter = new HomeCouponAdapter();
                mCouponList.setAdapter(mCouponAdapter);
            }
            // The list is kept in the RecyclerView's tag so that the claim reply in onNext can
            // find the claimed coupon's position in it.
            mCouponList.setTag(CouponListBeans);
            mCouponAdapter.setList(CouponListBeans);
            mCouponAdapter.notifyDataSetChanged();
        }

        if (infodata.getApplication() != null) {
            if (funItem == null) {
                funItem = getLayoutInflater().inflate(R.layout.main_function_item, null, false);
                funRv = (SelfRecyclerView) ButterKnife.findById(funItem, R.id.rv_mian_func_list);
                functionAdapter = new FunctionAdapter(context, null);
                homeMainContent.addView(funItem);
            }


            // Items whose service status is "0" do nothing when tapped. Others are handed by code
            // to ApplicationTranslation, which is created once, on the first tap.
            functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ApplicationBean.ApplicationBeans beans = (ApplicationBean.ApplicationBeans) adapter.getData().get(position);
                    if (!"0".equals(beans.getTemplateEnterpriseService().getStatus())) {
                        if (translation == null)
                            translation = new ApplicationTranslation(context);
                        translation.appTranslation(beans.getTemplateEnterpriseService().getCode());
                    }
                }
            });
            functionAdapter.getData().clear();
            setRecyclerViewProperty(funRv, functionAdapter, 4, context);
            functionAdapter.setNewData(infodata.getApplication().getApplication());
        }

        if (infodata.getService() != null) {
            if (serviceItem == null) {
                serviceItem = getLayoutInflater().inflate(R.layout.main_service_item, null, false);
                serviceRv = (SelfRecyclerView) ButterKnife.findById(serviceItem, R.id.rv_mian_service_list);
                annunciateAdapter = new AnnunciateAdapter(getActivity(), null);
                homeMainContent.addView(serviceItem);
            }


            annunciateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            // The img value is decoded as a local file path. Drawable.createFromPath returns null
            // when it cannot decode the path, and the background is then cleared.
            Drawable d = Drawable.createFromPath(infodata.getService().getImg());
            serviceRv.setBackgroundDrawable(d);
            setRecyclerViewProperty(serviceRv, annunciateAdapter, 0, context);
            annunciateAdapter.setNewData(infodata.getService().getService());

        }

        final SubjectBean subject = infodata.getSubject();
        if (subject != null) {
            if (subjectItem == null) {
                subjectItem = getLayoutInflater().inflate(R.layout.main_subject_item, null, false);
                subjectRv = (SelfRecyclerView) ButterKnife.findById(subjectItem, R.id.rv_subject_list);
                subjectBgIamge = (ImageView) ButterKnife.findById(subjectItem, R.id.iv_subject_bg);
                subjectAdapter = new SubjectAdapter(context, null);
                homeMainContent.addView(subjectItem);
            }


            // The subject background shows the banner placeholder while loading and the home
            // banner image on error, with a 100 ms crossfade.
            if (subject.getImg() != null) {
                options = new RequestOptions()
                        .error(R.mipmap.home_bg_banner)
                        .placeholder(R.mipmap.bg_banner);
                Glide.with(context).load(subject.getImg())
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade(100))
                        .into(subjectBgIamge);
            }
            setRecyclerViewProperty(subjectRv, subjectAdapter, 4, context);
            subjectAdapter.setNewData(subject.getSubject());
            subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SubjectBean.SubjectE subjectE = (SubjectBean.SubjectE) adapter.getData().get(position);
                    // The tapped item's URL is appended to the subject's HTML5 base URL as is; a
                    // base of "B/" and an item URL of "p?id=3" give "B/p?id=3".
                    String url = subject.getHtml5Url() + subjectE.getUrl();
                    Intent intent = new Intent(context, StoreActivity.class);
                    intent.putExtra("extra_key", url);
                    intent.putExtra("extra_key1", subject.getTitle());
                    startActivity(intent);
                }
            });

        }
        if (infodata.getChosen() != null) {
            if (productRecoItem == null) {
                productRecoItem = getLayoutInflater().inflate(R.layout.main_product_recommend, null, false);
                porductTopBarTitle = (TextView) ButterKnife.findById(productRecoItem, R.id.tv_product_recommend);
                moreProduct = (TextView) ButterKnife.findById(productRecoItem, R.id.tv_more_shangptj);
                imageViewOne = (ImageView) ButterKnife.findById(productRecoItem, R.id.iv_product_one);
                imageViewTwo = (ImageView) ButterKnife.findById(productRecoItem, R.id.iv_product_two);
                imageViewThree = (ImageView) ButterKnife.findById(productRecoItem, R.id.iv_product_three);
                imageViewFour = (ImageView) ButterKnife.findById(productRecoItem, R.id.iv_product_four);
                imageViewFive = (ImageView) ButterKnife.findById(productRecoItem, R.id.iv_product_five);
                homeMainContent.addView(productRecoItem);
            }

            // This is set before the five setImgViewUrl calls, which read this field, so product
            // images use the goods image as placeholder and on error instead of the subject's
            // banner images.
            options = new RequestOptions()
                    .error(R.mipmap.bg_goods)
                    .placeholder(R.mipmap.bg_goods);

            porductTopBarTitle.setText(infodata.getChosen().getTitle());

            // Five fixed slots, chosen0 to chosen4. Each image opens the product category page
            // with that item's id and type.
            setImgViewUrl(infodata.getChosen().getChosen().getChosen0().getImg(), imageViewOne,
                    infodata.getChosen().getChosen().getChosen0().getPId(), infodata.getChosen().getChosen().getChosen0().getType());
            setImgViewUrl(infodata.getChosen().getChosen().getChosen1().getImg(), imageViewTwo,
                    infodata.getChosen().getChosen().getChosen1().getPId(), infodata.getChosen().getChosen().getChosen1().getType());
            setImgViewUrl(infodata.getChosen().getChosen().getChosen2().getImg(), imageViewThree,
                    infodata.getChosen().getChosen().getChosen2().getPId(), infodata.getChosen().getChosen().getChosen2().getType());
            setImgViewUrl(infodata.getChosen().getChosen().getChosen3().getImg(), imageViewFour,
                    infodata.getChosen().getChosen().getChosen3().getPId(), infodata.getChosen().getChosen().getChosen3().getType());
            setImgViewUrl(infodata.getChosen().getChosen().getChosen4().getImg(), imageViewFive,
                    infodata.getChosen().getChosen().getChosen4().getPId(), infodata.getChosen().getChosen().getChosen4().getType());

            moreProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProductCategoryActivity.class);
                    // Here extra_key carries the int index, while the image slots send a String
                    // product id under the same key.
                    intent.putExtra("extra_key", index);
                    intent.putExtra("extra_key2", "全部");
                    intent.putExtra("extra_key1", stationId);
                    startActivity(intent);
                }
            });
        }

        if (infodata.getIntegral() != null) {


            if (integralProductItem == null) {
                integralProductItem = getLayoutInflater().inflate(R.layout.integral_product_item, null, false);
                integral_title = (TextView) ButterKnife.findById(integralProductItem, R.id.tv_integral_title);
                moreProductJf = (TextView) ButterKnife.findById(integralProductItem, R.id.tv_more_shangptj);
                integralRv = (SelfRecyclerView) ButterKnife.findById(integralProductItem, R.id.rv_integral_list);
                productAdapter = new ProductAdapter(context, null);
                homeMainContent.addView(integralProductItem);
            }

            integral_title.setText(infodata.getIntegral().getTitle());

            setRecyclerViewProperty(integralRv, productAdapter, 2, context);
            productAdapter.setNewData(infodata.getIntegral().getIntegral());

            // A tap shows the position in a toast and opens the integral commodity page without
            // passing the tapped item to it.
            productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Toast.makeText(context, "积分商品：" + position, Toast.LENGTH_SHORT).show();
                    IntegralBean.IntegralBeans integralBeans = infodata.getIntegral().getIntegral().get(position);
                    startActivity(IntegralCommodityActivity.class);

                }
            });


        }
        if (infodata.getStore() != null) {
            if (shopsItem == null) {
                shopsItem = getLayoutInflater().inflate(R.layout.store_busniess_list, null, false);
                shopname1 = (TextView) ButterKnife.findById(shopsItem, R.id.tv_top_shop);
                shopsMore1 = (TextView) ButterKnife.findById(shopsItem, R.id.tv_more_shop);
                shopRv = (SelfRecyclerView) ButterKnife.findById(shopsItem, R.id.rv_shops_list);
                shopsBusniessAdapter = new ShopsBusniessAdapter(context, null);
                homeMainContent.addView(shopsItem);
            }

            shopname1.setText(infodata.getStore().getTitle());

            final List<ShopsBusniessBean.StoreBean.StoresBean> storesBean = infodata.getStore().getStores();
            setRecyclerViewProperty(shopRv, shopsBusniessAdapter, 0, context);
            shopsBusniessAdapter.setNewData(storesBean);

            shopsBusniessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The list is captured when the section is bound. A tap is ignored for a null
                    // or empty list, and otherwise "&status=1" is appended to the store URL as is,
                    // so "S?id=4" becomes "S?id=4&status=1".
                    if (storesBean != null && storesBean.size() > 0) {
                        String url = storesBean.get(position).getUrl() + "&status=1";
                        Intent intent = new Intent(context, StoreActivity.class);
                        intent.putExtra("extra_key", url);
                        startActivity(intent);
                    }
                }
            });


            shopsMore1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ShopsListActivity.class);
                    startActivity(intent);
                }
            });


        }
        if (infodata.getActive() != null) {

            if (activitiesItem == null) {
                activitiesItem = getLayoutInflater().inflate(R.layout.main_activities_item, null, false);
                activitiesTitle = (TextView) ButterKnife.findById(activitiesItem, R.id.tv_activities_title);
                moreActivity = (TextView) ButterKnife.findById(activitiesItem, R.id.tv_more_activity);
                activitRv = (SelfRecyclerView) ButterKnife.findById(activitiesItem, R.id.rv_activity_list);
                activityAdapter = new ActivityAdapter(getActivity(), null);
                homeMainContent.addView(activitiesItem);
            }

            activitiesTitle.setText(infodata.getActive().getTitle());

            setRecyclerViewProperty(activitRv, activityAdapter, 0, getActivity());
            activityAdapter.setNewData(infodata.getActive().getActive());
            activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // infodata is read at tap time, so after a refresh the newest activity list is
                    // used, with the position taken from the adapter's current data.
                    String activityUrl = infodata.getActive().getActive().get(position).getUrl();
                    Log.e("activityUrl", activityUrl);
                    String activityTitle = infodata.getActive().getActive().get(position).getTitle();
                    Intent intent = new Intent(context, StoreActivity.class);
                    intent.putExtra("extra_key", activityUrl);
                    intent.putExtra("extra_key1", activityTitle);
                    startActivity(intent);
                }
            });

            moreActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ActivitiesListActivity.class);
                    startActivity(intent);
                }
            });


        }


    }


    /**
     * Loads the image with the current options, then sets a click that opens the product category
     * page with the product id, the type and stationId. stationId is read at tap time, so a later
     * site change is reflected.
     */
    public void setImgViewUrl(String img, ImageView imageView, final String productId, final String landId) {
        Glide.with(context).load(img).apply(options)
                .transition(new DrawableTransitionOptions().crossFade(100))
                .into(imageView);
        imageView.setOnClickListener(clickedView -> {
            Intent intent = new Intent(context, ProductCategoryActivity.class);
            intent.putExtra("extra_key", productId);
            intent.putExtra("extra_key2", landId);
            intent.putExtra("extra_key1", stationId);
            startActivity(intent);
        });
    }


    /**
     * tag chooses the layout: 0 gives a vertical list, 2 a two-column grid with
     * RecyclerViewItemDecoration(1), and 4 a four-column grid. Any other value leaves the layout
     * manager as it was. Nested scrolling is turned off so the list moves with the outer scroll
     * view instead of scrolling by itself.
     */
    public void setRecyclerViewProperty(SelfRecyclerView recyclerView, BaseQuickAdapter adapter, int tag, Context context) {

        if (tag == 0) {

            recyclerView.setLayoutManager(new LinearLayoutManager(context));

        }


        if (2 == tag) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, tag));
            recyclerView.addItemDecoration(new RecyclerViewItemDecoration(1));
        }

        if (4 == tag) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, tag));
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Subscriptions are set up here, once the fragment's view has been created, and released in
     * onDestroyView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEvent();
    }


    /**
     * Second step of the load chain. It records stationId on the fragment, in shared preferences
     * under "stationId" and in MainApplication, then sends the page-data request and, when online,
     * the version check. Any exception is printed and the chain stops there, for example when
     * getActivity() is null after the fragment is detached.
     */
    public void initLocation(String stationId) {
        try {
            MyLog.e("", "站点id" + stationId);
            this.stationId = stationId;
            SharedPreferences settings = getActivity().getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("stationId", stationId);
            editor.apply();
            editor.commit();
            MainApplication.setSiteId(stationId);
            // The page request carries the login cookie and the user id along with the site id.
            homeDataApi = new HomeDataApi(getCookie(), stationId, getUserId());
            manager.doHttpDeal(homeDataApi);
            if (isNetwork()) {
                updataApk = new UpdataApk("0");
                manager.doHttpDeal(updataApk);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        if (bannerDefault != null) {
            bannerDefault.startAutoPlay();
        }

    }

    /**
     * Stops shake detection whenever the fragment is no longer visible, so readings do not start
     * unlock attempts in the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(mSensorManager !=null){
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Starts the load chain the first time the fragment is shown.
     */
    @Override
    protected void onFragmentFirstVisible() {
        initData();
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {

    }

    /**
     * Opens the slide's action URL with the broadcast title as the second extra. A slide with an
     * empty URL does nothing when tapped.
     */
    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable BoradcastBean.BroadcasBeans model, int position) {
        String url = model.getActionUrl();
        BoradcastBean boradcastBean = infodata.getBroadcas();

        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, StoreActivity.class);
            intent.putExtra("extra_key", url);
            intent.putExtra("extra_key1", boradcastBean.getTitle());
            startActivity(intent);
        }
    }

    /**
     * Each slide is centre-cropped, with the banner image shown while loading and on error.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable BoradcastBean.BroadcasBeans model, int position) {


        Glide.with(itemView.getContext())
                .load(model.getImg())
                .apply(new RequestOptions().placeholder(R.mipmap.bg_banner)
                        .error(R.mipmap.bg_banner).centerCrop()).transition(new DrawableTransitionOptions().crossFade(100))
                .into(itemView);
    }

    /**
     * Fades the title bar's dark background in with the scroll. scrollY of 0 or less keeps it
     * fully clear, and scrollY at or past the banner height keeps it opaque. While mHeight is 0
     * the middle branch can never match, so the bar switches straight from clear to opaque.
     */
    @Override
    public void onObservableScrollViewListener(int l, int scrollY, int i2, int i3) {

        if (scrollY <= 0) {   //设置标题的背景颜色
            rlSelectStation.setBackgroundColor(Color.argb(0, 39, 39, 39));
        } else if (scrollY > 0 && scrollY < mHeight) { //滑动条件范围内按比例渐变
            // With mHeight 400 and scrollY 100, scale is 0.25 and alpha is 63.75, which the cast
            // truncates to 63.
            float scale = (float) scrollY / mHeight;
            float alpha = 255 * scale;

            rlSelectStation.setBackgroundColor(Color.argb((int) alpha, 39, 39, 39));
        } else {    //滑动到banner下面设置普通颜色
            rlSelectStation.setBackgroundColor(Color.argb(255, 39, 39, 39));
        }
    }


    /**
     * Single reply handler for every request. Each branch matches method against an API object
     * this fragment sent, in a fixed order. The loading indicator is hidden first for every reply,
     * and a null or "[]" reply to the site or page request is ignored.
     */
    @Override
    public void onNext(String resulte, String method) {
        hideLoadingUtil();
        Log.e("onNext", "得到的数据" + resulte);
        if (findAllLocationApi != null && findAllLocationApi.getMothed().equals(method)) {

            if (resulte == null || "[]".equals(resulte)) {

            } else {
                StationInfoEntity stationInfoEntity = JsonBinder.paseJsonToObj(resulte, StationInfoEntity.class);

                SPUtils.getInstance(context);
                String lat = (String) SPUtils.get("lat", "");
                SPUtils.getInstance(context);
                String lng = (String) SPUtils.get("lng", "");

                new LatLng((TextUtils.isEmpty(lat) ? 0.0 : Double.parseDouble(lat)), (TextUtils.isEmpty(lng) ? 0.0 : Double.parseDouble(lng)));
                // On the first load no station is picked yet, so the reply's first site is taken.
                if (stationId == null && stationInfoEntity.getResult().size() > 0) {
                    stationId = stationInfoEntity.getResult().get(0).getAuthoriseSite().getId();
                }
                // initLocation runs even when no site was picked and the reply's site list was
                // empty; stationId is then null.
                initLocation(stationId);
            }
        } else if (homeDataApi != null && homeDataApi.getMothed().equals(method)) {
            if (resulte == null || "[]".equals(resulte)) {

            } else {
                hideLoadingUtil();
                // The whole page model is replaced, so the click handlers that read infodata at
                // tap time see the new one.
                infodata = null;
                infodata = JsonBinder.paseJsonToObj(resulte, HomeDataEntity.class);
                homeSiteTitle.setText(infodata.getSiteName());
                Log.e("home_sitetitle", infodata.getSiteName() + "11111");
                initView();

            }

        } else if (updataApk != null && updataApk.getMothed().equals(method)) {
            // The update reply is parsed without the null or "[]" check that the site and page
            // replies get.
            initCheckVersion(JsonBinder.paseJsonToObj(resulte, VersionAPK.class));
        } else if (bleMacApi != null && bleMacApi.getMothed().equals(method)) {
            // Only the first door entry is used. It is matched by exact name against the scanned
            // devices, and the first matching device that is not yet connected is connected. A
            // match that is already connected is passed over, and if none is left the attempt ends
            // as a failed lookup does.
            List<HomeMenJinE> homeMenJinEList = JsonBinder.paseJsonToList(resulte, HomeMenJinE.class);

            if (homeMenJinEList != null && homeMenJinEList.size() > 0) {
                HomeMenJinE homeMenJinE = homeMenJinEList.get(0);

                if (mResultList.size() > 0){
                    for (int i = 0; i < mResultList.size(); i++) {
                        if (mResultList.get(i).getName() !=null){
                            if (homeMenJinE.getName().equals(mResultList.get(i).getName())){
                                if (!bleManager.isConnected(mResultList.get(i))){
                                    connect(mResultList.get(i),homeMenJinE);
                                    return;
                                }
                            }
                        }
                    }
                }
                // No scanned device to connect: the attempt ends as when no door is found.
                onNoDoorFound();

            } else {
                // No door found.
                onNoDoorFound();
            }
        }else if ("ReceiveDiscountApi".equals(method)){

            // The claim came either from the large card, whose tag is its coupon, or from a list
            // item, found by its index in the list stored on the RecyclerView's tag. The card's
            // label is changed and its listener removed, while a list item is marked taken and
            // redrawn.
            if (mTvClick != null && mTvClick.getTag().equals(mCouponBean)){
                mTvClick.setOnClickListener(null);
                mTvClick.setText("已领取");
            }else {
                List<CouponBean.CouponListBean> CouponListBeans = (List<CouponBean.CouponListBean>) mCouponList.getTag();
                mCouponBean.setIsGet(true);
                mCouponAdapter.notifyItemChanged(CouponListBeans.indexOf(mCouponBean));
            }
        }


    }

    /**
     * A failed door lookup ends the attempt at once. Any other failure only hides the loading
     * indicator and shows a timeout toast.
     */
    @Override
    public void onError(Throwable e, String method) {
        if (bleMacApi != null && bleMacApi.getMothed().equals(method)) {
            isShake = false;
            mUnlockView.updateShow(false);
        }
        hideLoadingUtil();
        ShowMakeText(context, "网络超时", Toast.LENGTH_SHORT);

    }

    /**
     * Called when the request layer needs a login. If a door lookup was ever sent, the attempt
     * state is reset first; the login screen then opens.
     */
    @Override
    public void onIntercerpter(int i) {
        if (bleMacApi != null){
            isShake = false;
            mUnlockView.updateShow(false);
        }
        startActivity(new Intent(context, LoginActivity.class));

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered and subscribed again each time the view is made.
        EventBus.getDefault().unregister(this);
        if (siteSubscription != null) {
            siteSubscription.unsubscribe();
            updataSubscription.unsubscribe();
            yaoyiyaoSubscription.unsubscribe();
        }
        // unbind nulls the bound fields, which is why the delayed unlock callbacks check
        // mUnlockView for null before using it.
        ButterKnife.unbind(this);
    }

    /**
     * Offers an update only when the server's version code is higher than the installed one. A
     * vuCode of "12" against an installed versionCode of 11 shows the dialog, while "11" shows
     * nothing. A vuCode that is not a number throws NumberFormatException.
     */
    private void initCheckVersion(VersionAPK apk) {

        if (Integer.valueOf(apk.getVersion().getVuCode()) > Utils.getVersionCode(context)) {
            url = apk.getVersion().getUrl();
            if (downAlertView == null) {
                // The dialog is made once and reused for later checks, so its text fields are
                // overwritten each time.
                downAlertView = new DownAlertView(context, "版本更新", "取消", "下载");
            }
            downAlertView.show();
            if (apk.getVersion().getDescribes() != null) {
                downAlertView.updataContent.setText(Html.fromHtml(apk.getVersion().getDescribes()));
            }

            downAlertView.tvversions.setText("更新版本：" + apk.getVersion().getVersions());
            downAlertView.setClicklistener(new DownAlertView.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    downAlertView.dismiss();
                }

                @Override
                public void doRight() {

                    String request = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    String[] permsArray = new String[]{request};

                    // The download starts only if storage write permission is already granted.
                    // Otherwise the permission is requested, and the next tap downloads.
                    if (EasyPermission.hasPermissions(context, permsArray)) {
                        // Downloads in three parallel parts into a DUtil folder on external
                        // storage under a fixed file name, and on finish hands the file to
                        // installApk.
                        downloadManger = DUtil.init(context)
                                .url(url)
                                .path(Environment.getExternalStorageDirectory() + "/DUtil/")
                                .name("motianyihao.apk")
                                .childTaskCount(3)
                                .build()
                                .start(new DownloadCallback() {
                                    @Override
                                    public void onStart(long downloadedBytes, long totalBytes, float progress) {
                                        downAlertView.filename.setText("下载中");
                                        // The progress value is truncated to an int for the bar.
                                        downAlertView.progressBar.setProgress((int) progress);
                                        downAlertView.downspeed.setText(Utils.formatSize(downloadedBytes) + "/" + Utils.formatSize(totalBytes));
                                    }

                                    @Override
                                    public void onProgress(long downloadedBytes, long totalBytes, float progress) {
                                        downAlertView.filename.setText("下载中");
                                        downAlertView.progressBar.setProgress((int) progress);
                                        downAlertView.downspeed.setText(Utils.formatSize(downloadedBytes) + "/" + Utils.formatSize(totalBytes));

                                    }

                                    @Override
                                    public void onPause() {
                                        downAlertView.filename.setText("暂停");
                                    }

                                    @Override
                                    public void onCancel() {
                                        downAlertView.filename.setText("已取消");
                                    }

                                    @Override
                                    public void onFinish(File file) {
                                        downAlertView.filename.setText("已完成");
                                        downAlertView.dismiss();
                                        installApk(context, file);
                                    }

                                    @Override
                                    public void onError(String s) {
                                        downAlertView.filename.setText("网络超时");
                                    }

                                    @Override
                                    public void onWait() {
                                    }

                                });

                    } else {
                        EasyPermission.with(HomeFragment2.this).permissions(permsArray).request();
                    }

                }
            });

        }

    }


    /**
     * Installation starts only when hasSameSigner accepts the file. From Android 7.0 a file Uri
     * cannot be shared with another app, so a FileProvider content Uri with a read grant is used
     * there, while older releases take the file Uri. FLAG_ACTIVITY_NEW_TASK lets the intent start
     * from a context that is not an activity.
     */
    public void installApk(final Context context, File file) {
        if (!hasSameSigner(context, file)) {
            ShowMakeText(context, "安装包校验失败", Toast.LENGTH_SHORT);
            return;
        }
        Uri imageUri;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android 7.0及以上
            imageUri = FileProvider.getUriForFile(context, "com.cynenia.clientservice.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(file);
        }
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(imageUri, "application/vnd.android.package-archive");

        context.startActivity(intent);
    }

    /**
     * Accepts the archive only when it parses, carries this app's package name, and has a signer
     * set equal to the installed app's. Sets are compared, so order does not matter: signers {S1,
     * S2} match {S2, S1}, while {S1} against {S1, S2} fails. Missing or empty signature arrays, or
     * the app not being found, give false.
     */
    private boolean hasSameSigner(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] a = archive.signatures;
            Signature[] b = installed.signatures;
            if (a == null || b == null || a.length == 0 || b.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(a)).equals(new HashSet<>(Arrays.asList(b)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Accelerometer readings include gravity, about 9.8 m/s² at rest, so only a sharp movement
     * passes 25 on one axis. A reading with x = 27 starts an attempt if none is running; other
     * sensor types are ignored.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        int sendType = event.sensor.getType();
        if (sendType == Sensor.TYPE_ACCELEROMETER) {
            // values数组0,1,2分别对应x,y,z轴的加速度
            float[] values = event.values;


            float x = values[0];
            float y = values[1];
            float z = values[2];

            // 任一轴加速度超过25视为摇一摇
            if ((Math.abs(x) > 25 ||Math.abs(y) > 25 ||Math.abs(z) > 25 ) && !isShake) {

                // The flag is set before the worker thread starts, so further readings during this
                // attempt are ignored.
                isShake = true;
                 if (mUnlockView!=null){
                     mUnlockView.updateShow(true);
                 }
                new Thread() {
                    @Override
                    public void run() {
                        super.run();

                        try {
                            if (bleManager == null) {
                                bleManager = BleManager.getInstance();
                                bleManager.init(MainApplication.getInstances());
                                bleManager
                                        .enableLog(true)
                                        .setReConnectCount(1, 1000)
                                        .setConnectOverTime(5000)
                                        .setOperateTimeout(5000);

                                BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                                        .setScanTimeOut(2000)
                                        .build();
                                BleManager.getInstance().initScanRule(scanRuleConfig);
                            }

                            checkPermissions();

                            mHandler.obtainMessage(START_SHAKE).sendToTarget();

                            Thread.sleep(500);

                            mHandler.obtainMessage(AGAIN_SHAKE).sendToTarget();

                            Thread.sleep(500);

                            mHandler.obtainMessage(END_SHAKE).sendToTarget();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }
        }

    }

    /**
     * With bluetooth off, the tip shows at 100 ms, and at 2 s the panel hides and a retry is
     * allowed; no scan runs. Otherwise fine location is needed for BLE scanning. If it is granted,
     * the flow continues in onPermissionGranted. If not, it is requested with
     * REQUEST_CODE_PERMISSION_LOCATION, and at 2 s the panel hides and a retry is allowed.
     */
    private void checkPermissions() {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mUnlockView!=null){
                        mUnlockView.setTextTips("请打开蓝牙");
                    }
                }
            },100);
            // The panel is hidden and the flag cleared at the same 2 s mark, so a new shake cannot
            // start while the tip is still showing.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mUnlockView.updateShow(false);
                }
            },2000);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShake = false;
                }
            },2000);
            return;
        }

        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};

        List<String> permissionDeniedList = new ArrayList<>();
        // Only one permission is listed, so each call either goes on to onPermissionGranted or
        // requests the permission, never both.
        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else {
                permissionDeniedList.add(permission);
            }
        }
        if (!permissionDeniedList.isEmpty()) {
            String[] deniedPermissions = permissionDeniedList.toArray(new String[permissionDeniedList.size()]);
            ActivityCompat.requestPermissions(getActivity(), deniedPermissions, REQUEST_CODE_PERMISSION_LOCATION);
            // Nothing goes on from the permission reply: the attempt ends, and the next one scans.
            endAttemptLater();
        }
    }
    /**
     * Only the fine-location case has an action; any other permission string does nothing.
     */
    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:

                // From Android 6.0, BLE scans return nothing unless location is on, so GPS must be
                // enabled first. The dialog leads to the location settings, and no scan is started
                // on this path. This runs on the scan's worker thread, so the dialog is shown
                // through mHandler on the main thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                    mHandler.post(() -> new AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("当前手机扫描蓝牙需要打开定位功能")
                            .setNegativeButton(R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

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
                            .show());
                    // The attempt ends here; once location is on, the next one scans.
                    endAttemptLater();
                } else {
                    startScan();
                }
                break;
        }
    }

    /**
     * Ends an attempt that found no door to connect: the tip appears at 100 ms, the panel hides at
     * 2 s, and a new attempt is allowed right away.
     */
    private void onNoDoorFound() {
        isShake = false;
        // The flag is already cleared; the delayed tip and hide are scheduled only while the
        // unlock view is bound.
        if (mUnlockView!=null){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mUnlockView!=null){
                        mUnlockView.setTextTips("未搜索到门禁");
                    }
                }
            },100);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mUnlockView!=null){
                        mUnlockView.updateShow(false);
                    }
                }
            },2000);
        }
    }

    /**
     * Ends an attempt that cannot scan yet: at 2 s the panel hides and a new attempt is allowed.
     */
    private void endAttemptLater() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isShake = false;
                if (mUnlockView!=null){
                    mUnlockView.updateShow(false);
                }
            }
        },2000);
    }

    /**
     * Scans for the configured 2 s and acts only in onScanFinished; the callbacks for each device
     * do nothing.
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
                macList = new ArrayList<>();

                if (macList.size() > 0) {
                    macList.clear();
                }
                // The full result list is kept for onNext to match names against, including
                // devices without a name.
                mResultList = scanResultList;
                if (scanResultList != null && scanResultList.size() > 0) {
                    for (int i = 0; i < scanResultList.size(); i++) {
                        // Devices with a null or empty name are left out of the lookup. Results
                        // [N1, (no name), N2] send [N1, N2].
                        if (scanResultList.get(i).getName() != null && !"".equals(scanResultList.get(i).getName())) {
                            macList.add(scanResultList.get(i).getName());
                        }
                    }
                }

                // The door lookup is sent only when at least one named device was seen; otherwise
                // the attempt ends as when the lookup finds no door.
                if (macList.size() > 0) {
                    // The lookup carries the user id and the names. Its reply reaches onNext under
                    // bleMacApi's method, and its failure reaches onError.
                    BleMacE bleMacE = new BleMacE(getUserId(), macList);
                    bleMacApi = new BlueYyyApi<BleMacE>();
                    bleMacApi.setDto(bleMacE);
                    manager.doHttpDeal(bleMacApi);
                } else {
                    onNoDoorFound();
                }
            }
        });
    }

    /**
     * Checks only the GPS provider, so a device with network location on but GPS off counts as
     * off. A missing location service also gives false.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the door over GATT. The door code from getDdCode is turned into hex by strTo16, parsed
     * to bytes by HexUtil, and written to characteristic getUuIds under service getUuId. On
     * success the tip shows at 100 ms, and at 2 s the panel hides and the device is disconnected.
     * Failures show their tip and clear isShake at 2 s.
     */
    private void connect(BleDevice bleDevice,final HomeMenJinE openEntity){
        mBleDevice = bleDevice;
        if (bleManager.isConnected(mBleDevice)) {
            String data = strTo16(openEntity.getDdCode());

            BleManager.getInstance().write(
                    bleDevice,
                    openEntity.getUuId(),
                    openEntity.getUuIds(),
                    HexUtil.hexStringToBytes(data),
                    new BleWriteCallback() {

                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            if (mUnlockView!=null){

                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mUnlockView!=null){
                                            mUnlockView.setTextTips("开门成功");
                                        }
                                    }
                                },100);
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mUnlockView!=null){
                                            mUnlockView.updateShow(false);
                                            if (mBleDevice!=null){
                                                bleManager.disconnect(mBleDevice);
                                            }
                                        }
                                    }
                                },2000);

                                new CountDownTimer(2000,1000){
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                    }
                                }.start();



                            }
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            Log.e("onWriteFailure",""+exception);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mUnlockView!=null){
                                        mUnlockView.setTextTips("开门失败");
                                    }
                                }
                            },100);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mUnlockView!=null){
                                        mUnlockView.updateShow(false);
                                        isShake = false;
                                        if (mBleDevice != null){
                                            bleManager.disconnect(mBleDevice);
                                        }}
                                }
                            },2000);

                        }
                    });


        }
        // On a new connection the write is sent from onConnectSuccess, once the GATT link is up.
        bleManager.connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            // A failed connect ends the attempt: the tip shows at 100 ms, and at 2 s the panel
            // hides and isShake is cleared, both only while the unlock view is bound.
            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mUnlockView!=null){
                            mUnlockView.setTextTips("开门失败请重摇一摇");
                        }
                    }
                },100);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mUnlockView!=null){
                            mUnlockView.updateShow(false);
                            isShake = false;
                        }
                    }
                },2000);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

                // For a ddCode of "A1", strTo16 gives "4131" and hexStringToBytes gives the two
                // bytes 0x41 and 0x31, which are written to the door.
                String data = strTo16(openEntity.getDdCode());

                BleManager.getInstance().write(
                        bleDevice,
                        openEntity.getUuId(),
                        openEntity.getUuIds(),
                        HexUtil.hexStringToBytes(data),
                        new BleWriteCallback() {

                            // isShake is not cleared here. The disconnect at 2 s leads to
                            // onDisConnected, which clears it.
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                if (mUnlockView!=null){

                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mUnlockView!=null){
                                                mUnlockView.setTextTips("开门成功");
                                            }
                                        }
                                    },100);
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mUnlockView!=null){
                                                mUnlockView.updateShow(false);
                                                if (mBleDevice!=null){
                                                    bleManager.disconnect(mBleDevice);
                                                }
                                            }
                                        }
                                    },2000);

                                    new CountDownTimer(2000,1000){
                                        @Override
                                        public void onTick(long millisUntilFinished) {

                                        }

                                        @Override
                                        public void onFinish() {
                                        }
                                    }.start();



                                }
                            }

                            @Override
                            public void onWriteFailure(BleException exception) {
                                Log.e("onWriteFailure",""+exception);
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mUnlockView!=null){
                                            mUnlockView.setTextTips("开门失败");
                                        }
                                    }
                                },100);
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mUnlockView!=null){
                                            mUnlockView.updateShow(false);
                                            isShake = false;
                                            if (mBleDevice != null){
                                                bleManager.disconnect(mBleDevice);
                                            }}
                                    }
                                },2000);

                            }
                        });


            }

            // Runs for any disconnect, including the one made after a successful write, and that
            // is where a successful attempt ends. isShake is cleared 2 s after the link drops,
            // provided the unlock view is still bound.
            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mUnlockView!=null){
                            mUnlockView.setTextTips("断开连接");
                        }
                    }
                },100);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mUnlockView!=null){
                            isShake = false;
                        }
                    }
                },2000);
            }
        });
    }

    /**
     * Turns each char into its code in lowercase hex with no separators: "A1" gives "41" plus
     * "31", which is "4131". A null argument throws NullPointerException at s.length().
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

    /**
     * Receives claimed coupons posted on EventBus, on the main thread. The coupon is kept in
     * mCouponBean so the ReceiveDiscountApi reply can mark it taken, then a claim request is sent
     * with the user id, the detail id and the coupon id. A second claim made before the first
     * reply replaces mCouponBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent( CouponBean.CouponListBean couponListBean){
        showLoadingUtil();
        mCouponBean = couponListBean;
        manager.doHttpDeal(new ReceiveDiscountApi(getUserId(),couponListBean.getDetailsId(),couponListBean.getCouponId()));
    }

}
