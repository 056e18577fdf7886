/*
 * Serves as the app-wide store for configuration constants and session state, reached through one
 * lazily created instance. init must run first: it passes the Application to the HTTP, network,
 * shared-preferences and database helpers, creates the IWXAPI and configures the BLE manager, and
 * later methods rely on its context and preferences. Many getters return the in-memory field and,
 * when it is empty or null, read it back from SharedPrefsUtil; most setters write to preferences
 * and then update the field, so the values survive a restart. A few values, such as the city, AOI
 * and station names and the option lists, live only in memory.
 */
package com.cynenia.clientservice.fresh.util;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.StringDef;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.cynenia.clientservice.bean.CityBean;
import com.cynenia.clientservice.bean.Country;
import com.cynenia.clientservice.bean.ProvinceBean;
import com.cynenia.clientservice.fresh.home.bean.StationBean;
import com.cynenia.clientservice.fresh.home.bean.UserBean;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.subscribe.NetWorkUtil;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.fresh.util.cache.GreenDaoUtil;
import com.cynenia.clientservice.utils.PtInPolygonUtils;
import com.cynenia.library.utils.network.ServerConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;

public class ConfigUtil {

	public static final boolean IS_OLD = false;
	public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
	public static final String WEATHER = ServerConfig.url("https://api.seniverse.com/v3/");
	public static final String HOST = ServerConfig.url("http://203.0.113.1:8082/v2/");
	public static final String H5HOST=ServerConfig.url("http://203.0.113.2:8110/v2/");

	public static final String LOGIN = "LOGIN";

	/**
	 * These are permission groups requested together: BASE_ACCESS is BASE_PERMISSION without read
	 * storage, and BASE_QR asks only for the camera.
	 */
	public static final String[] BASE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};
	public static final String[] BASE_ACCESS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.ACCESS_COARSE_LOCATION};
	public static final String[] BASE_QR = {Manifest.permission.CAMERA};

	/**
	 * Maps each permission to the Chinese label shown for it, and both storage permissions share
	 * one label; the map is filled by an instance initializer in an anonymous HashMap subclass.
	 */
	public static final HashMap<String, String> PERMISSION_HINT = new HashMap<String, String>() {
		{
			put(Manifest.permission.READ_EXTERNAL_STORAGE,"储存");
			put(Manifest.permission.WRITE_EXTERNAL_STORAGE,"储存");
			put(Manifest.permission.ACCESS_COARSE_LOCATION,"定位");
			put(Manifest.permission.ACCESS_FINE_LOCATION,"位置");
			put(Manifest.permission.CAMERA,"相机");
		}
	};

	/**
	 * These are preference keys, and the private ones are read and written only inside this class.
	 */
	private static final String FIRST_START = "first_start";
	public static final String PHONE = "phone";
	public static final String SHAKE = "shake";
	public static final String USER_ID = "userId";
	private static final String LATITUDE = "lat";
	private static final String LONGITUDE = "lng";
	private static final String STATION_ID = "stationId";
	private static final String ONLY_ID = "onlyId";
	private static final String IS_OUT = "is_out";
	private static final String USER_TYPE = "user_type";

	/**
	 * These are the allowed user-type values; the UserType annotation has source retention, so it
	 * guides lint checks only and does nothing at run time.
	 */
	public static final String USER_STAFF = "1";
	public static final String USER_VIP = "2";

	@StringDef({USER_STAFF, USER_VIP})
	@Retention(RetentionPolicy.SOURCE)
	public @interface UserType {
	}

	/**
	 * Nested ProvinceBean, CityBean and Country option lists kept in memory only; the setters
	 * replace the list objects, and nothing here persists them.
	 */
	private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
	private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
	private ArrayList<ArrayList<ArrayList<Country>>> options3Items = new ArrayList<>();

	private Application mContext;
	private IWXAPI mWxApi;
	private List<Cookie> mCookies;
	private UserBean mUserBean;

	private String mPhone;
	private boolean mShake;
	private String mUserId;
	private LatLng mLatLng;
	private String mStationId;
	private String mOnlyId;
	private String mUserType;

	private List<StationBean> mStationBeans;
	private LoginBean mLoginBean;

	private BleManager mBleManager;
	private boolean mLocation;
	private String mCityName;
	private String mAoiName;
	private String mStationName;

	private ConfigUtil() {
	}

	/**
	 * The instance is created when SingletonHolder is first loaded, on the first call here, and
	 * the JVM does this only once even when calls run at the same time.
	 */
	public static ConfigUtil getInstance() {
		return SingletonHolder.instance;
	}

	/**
	 * Order matters: SharedPrefsUtil is initialized before the shake flag is read from it, and
	 * mContext is set here before initLocation or getDeviceId use it. registerApp runs only when
	 * isWXAppInstalled returns true.
	 */
	public void init(Application context) {
		FreshHttpUtils.getInstance().setContext(context);
		NetWorkUtil.getInstance().initNetworkType(context);
		SharedPrefsUtil.getInstance().init(context);
		mContext = context;
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		mWxApi = WXAPIFactory.createWXAPI(context, null);
		// 将应用的appId注册到微信
		if (mWxApi.isWXAppInstalled()) mWxApi.registerApp(WEIXIN_APP_ID);
		mShake = SharedPrefsUtil.getInstance().getBoolean(SHAKE);
		//初始化 BleManager
		mBleManager = BleManager.getInstance();
		mBleManager.init(context);
		// The BLE manager gets a reconnect count of 1 with an interval of 1000, and connect and
		// operate timeouts of 5000; the scan rule below sets a scan timeout of 2000.
		mBleManager
				.enableLog(false)
				.setReConnectCount(1, 1000)
				.setConnectOverTime(5000)
				.setOperateTimeout(5000);
		BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
				.setScanTimeOut(2000)
				.build();
		BleManager.getInstance().initScanRule(scanRuleConfig);
		//初始化数据库
		GreenDaoUtil.getInstance().init(context);
	}

	/**
	 * Takes a single location fix: the first callback with error code 0 stores the city, AOI name
	 * and coordinates and then destroys the client, while null or failed callbacks leave it
	 * running. It needs init to have run first, for mContext.
	 */
	public void initLocation() {
		final AMapLocationClient locationClient = new AMapLocationClient(mContext);
		AMapLocationListener mLocationListener = new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation aMapLocation) {
				if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
					mCityName = aMapLocation.getCity();
					mAoiName = aMapLocation.getAoiName();
					setLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
					locationClient.onDestroy();
				}
			}
		};
		locationClient.setLocationListener(mLocationListener);
		locationClient.startLocation();
	}

	/**
	 * Builds an ID from three parts joined in this order. The first is the hardware address of
	 * eth1, or of wlan0 when eth1 is absent, as hex without colons, with the literal above used
	 * when neither interface is found or the lookup throws. The second is 35 followed by seven
	 * digits, each the length of a Build field mod 10. The third is the Android ID, or the
	 * fallback literal when that is empty. For example, a BRAND of google (6 letters) adds the
	 * digit 6, and the whole string is upper-cased at the end.
	 */
	private String getDeviceId() {
		StringBuilder sb = new StringBuilder();
		String mac = "ac:fa:cd:36:a8:72";
		try {
			NetworkInterface iF = NetworkInterface.getByName("eth1");
			if (iF == null)
				iF = NetworkInterface.getByName("wlan0");
			if (iF != null) {
				byte[] addr = iF.getHardwareAddress();
				// %02X writes each byte as two upper-case hex digits, e.g. 0x0A as 0A: and byte -1
				// as FF:, and the trailing colon is removed next.
				for (byte b : addr)
					sb.append(String.format("%02X:", b));
				if (sb.length() > 0)
					sb.deleteCharAt(sb.length() - 1);
				mac = sb.toString();
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		String AndroidId = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		String id = TextUtils.isEmpty(AndroidId) ? "0c5f9f0w4ad951fc" : AndroidId;
		String deviceId = "35" +
				Build.BOARD.length() % 10 + Build.BRAND.length() % 10
				+ Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10
				+ Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10
				+ Build.PRODUCT.length() % 10;
		mac = mac.replace(":", "");
		return (mac + deviceId + id).toUpperCase();
	}

	/**
	 * Looks in memory first, then in preferences, and finally builds a new device ID and saves it,
	 * so once stored the value stays the same across restarts.
	 */
	public String getOnlyId() {
		if (TextUtils.isEmpty(mOnlyId)) {
			mOnlyId = SharedPrefsUtil.getInstance().getString(ONLY_ID);
			if (TextUtils.isEmpty(mOnlyId)) {
				mOnlyId = getDeviceId();
				SharedPrefsUtil.getInstance().putString(ONLY_ID, mOnlyId);
			}
		}
		return mOnlyId;
	}

	/**
	 * Chooses the station for the current coordinates, which are null when no usable location has
	 * been saved, then saves and caches the result. It also keeps the list and sets the flag that
	 * isLocation reports.
	 */
	public String getStationId(List<StationBean> stationBeans) {
		mLocation = true;
		mStationBeans = stationBeans;
		mStationId = PtInPolygonUtils.getBeelineStation(getLatLng(), stationBeans);
		SharedPrefsUtil.getInstance().putString(STATION_ID, mStationId);
		return mStationId;
	}

	public String getStationId() {
		if (TextUtils.isEmpty(mStationId)) {
			mStationId = SharedPrefsUtil.getInstance().getString(STATION_ID);
		}
		return mStationId;
	}

	public void setStationId(String stationId) {
		SharedPrefsUtil.getInstance().putString(STATION_ID, stationId);
		mStationId = stationId;
	}

	/**
	 * Falls back to the stored coordinates; if either stored value equals 0, no LatLng is built
	 * and null is returned.
	 */
	private LatLng getLatLng() {
		if (mLatLng == null) {
			SharedPrefsUtil instance = SharedPrefsUtil.getInstance();
			double latitude = instance.getDouble(LATITUDE);
			double longitude = instance.getDouble(LONGITUDE);
			if (latitude != 0 && longitude != 0)
				mLatLng = new LatLng(latitude, longitude);
		}
		return mLatLng;
	}

	public void setLatLng(LatLng latLng) {
		// Preferences are written only when nothing is cached or the new coordinates differ from
		// the cached ones, so repeated fixes at the same point do not rewrite them.
		if (mLatLng == null || (mLatLng.latitude != latLng.latitude || mLatLng.longitude != latLng.longitude)) {
			SharedPrefsUtil instance = SharedPrefsUtil.getInstance();
			instance.putDouble(LATITUDE, latLng.latitude);
			instance.putDouble(LONGITUDE, latLng.longitude);
			mLatLng = latLng;
		}
	}

	public String getUserId() {
		if (TextUtils.isEmpty(mUserId)) {
			mUserId = SharedPrefsUtil.getInstance().getString(USER_ID);
		}
		return mUserId;
	}

	public void setUserId(String userId) {
		// Writes to preferences only when the value changes, but always updates the field; userId
		// must not be null, because equals is called on it.
		if (!userId.equals(mUserId)) {
			SharedPrefsUtil.getInstance().putString(USER_ID, userId);
		}
		mUserId = userId;
	}

	public String getPhone() {
		if (TextUtils.isEmpty(mPhone)) {
			mPhone = SharedPrefsUtil.getInstance().getString(PHONE);
		}
		return mPhone;
	}

	public LoginBean getLoginBean() {
		if (mLoginBean == null) {
			mLoginBean = SharedPrefsUtil.getInstance().getLoginBean();
		}
		return mLoginBean;
	}

	public void setLoginBean(LoginBean loginBean) {
		// Whether a write happens depends on LoginBean's equals; the overload below lets the
		// caller choose the write directly.
		if (!loginBean.equals(mLoginBean)) {
			SharedPrefsUtil.getInstance().putLoginBean(loginBean);
		}
		mLoginBean = loginBean;
	}

	public void setLoginBean(LoginBean loginBean, boolean putSp) {
		// With putSp false, the bean is kept only in this field, and getLoginBean returns it until
		// it is replaced.
		if (putSp) {
			SharedPrefsUtil.getInstance().putLoginBean(loginBean);
		}
		mLoginBean = loginBean;
	}

	public void setPhone(String phone) {
		if (!phone.equals(mPhone)) {
			SharedPrefsUtil.getInstance().putString(PHONE, phone);
		}
		mPhone = phone;
	}

	public boolean getShake() {
		// Only a false value is read again from preferences, so once true the flag stays cached
		// until setShake changes it.
		if (!mShake) {
			mShake = SharedPrefsUtil.getInstance().getBoolean(SHAKE);
		}
		return mShake;
	}

	public void setShake(boolean shake) {
		if (mShake != shake) {
			SharedPrefsUtil.getInstance().putBoolean(SHAKE, shake);
		}
		mShake = shake;
	}

	public ArrayList<ProvinceBean> getOptions1Items() {
		return options1Items;
	}

	public void setOptions1Items(ArrayList<ProvinceBean> options1Items) {
		this.options1Items = options1Items;
	}

	public ArrayList<ArrayList<CityBean>> getOptions2Items() {
		return options2Items;
	}

	public void setOptions2Items(ArrayList<ArrayList<CityBean>> options2Items) {
		this.options2Items = options2Items;
	}

	public ArrayList<ArrayList<ArrayList<Country>>> getOptions3Items() {
		return options3Items;
	}

	public void setOptions3Items(ArrayList<ArrayList<ArrayList<Country>>> options3Items) {
		this.options3Items = options3Items;
	}

	public UserBean getUserBean() {
		if (mUserBean == null) {
			mUserBean = SharedPrefsUtil.getInstance().getUserBean();
		}
		return mUserBean;
	}

	public void setUserBean(UserBean userBean) {
		if (!userBean.equals(mUserBean)) {
			SharedPrefsUtil.getInstance().putUserBean(userBean);
		}
		mUserBean = userBean;
	}

	/**
	 * Clears both the cached bean and its stored copy, so the next getUserBean returns whatever
	 * SharedPrefsUtil then gives.
	 */
	public void cleanUserBean() {
		mUserBean = null;
		SharedPrefsUtil.getInstance().cleanUserBean();
	}


	public boolean isFastOpen() {
		SharedPrefsUtil instance = SharedPrefsUtil.getInstance();
		// true until the first start has read it
		boolean value = instance.getBoolean(FIRST_START, true);
		// Every later call, including later calls in the same run, returns false.
		instance.putBoolean(FIRST_START,false);
		return value;
	}


	public IWXAPI getWxApi() {
		return mWxApi;
	}

	/**
	 * Unlike most setters here, this one writes to preferences every time, with no check for
	 * change.
	 */
	public void setCookies(List<Cookie> cookies) {
		mCookies = cookies;
		SharedPrefsUtil.getInstance().putCookies(cookies);
	}

	public List<Cookie> getCookies() {
		if (mCookies == null) {
			mCookies = SharedPrefsUtil.getInstance().getCookies();
		}
		return mCookies;
	}

	/**
	 * Reads the cookies from preferences rather than the cached list and returns the first as
	 * name=value; e.g. a cookie JSESSIONID with value ab12 gives JSESSIONID=ab12, and an empty
	 * list gives an empty string.
	 */
	public String getJsessionid(){
		List<Cookie> cookies = SharedPrefsUtil.getInstance().getCookies();
		if(cookies.size() != 0){
			return cookies.get( 0 ).name() + "=" + cookies.get( 0 ).value();
		}else{
			return "";
		}
	}

	@UserType
	public String getUserType() {
		if (TextUtils.isEmpty(mUserType)) {
			mUserType = SharedPrefsUtil.getInstance().getString(USER_TYPE);
		}
		return mUserType;
	}

	/**
	 * Writes every time, with no check for change.
	 */
	public void setUserType(@UserType String userType) {
		SharedPrefsUtil.getInstance().putString(USER_TYPE, userType);
		mUserType = userType;
	}
	public BleManager getBleManager() {
		return mBleManager;
	}
	public List<StationBean> getStationBeans() {
		return mStationBeans;
	}


	private static class SingletonHolder {
		private static ConfigUtil instance = new ConfigUtil();
	}

	/**
	 * Station, AOI and city names are held only in memory; the AOI and city names are set only by
	 * the location callback and stay null until a fix succeeds.
	 */
	public String getStationName() {
		return mStationName;
	}

	public void setStationName(String stationName) {
		mStationName = stationName;
	}

	public String getAoiName() {
		return mAoiName;
	}

	public String getCityName() {
		return mCityName;
	}

	public boolean isLocation() {
		return mLocation;
	}
}
