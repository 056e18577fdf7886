/*
 * Login screen that fetches an encoding key pair from the server when it opens, then encodes the
 * typed password with it and sends username and password through the shared HttpManager. Both
 * responses arrive in onNext, which tells them apart by method name; a good login stores the user
 * in SPUtils and ConfigUtil, starts LocationService, opens the home screen and closes itself. A
 * one-shot AMap location is taken in parallel, after a runtime permission on Marshmallow and
 * later, and its coordinates are saved for other screens. Guest entry and a WeChat authorization
 * request are also offered.
 */
package com.cynenia.clientservice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cynenia.clientservice.api.GetEncodeDataApi;
import com.cynenia.clientservice.api.LoginExApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.entity.GetEncodeDataEntity;
import com.cynenia.clientservice.entity.LoginExEntity;
import com.cynenia.clientservice.events.LoginEvent;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.LatLng;
import com.cynenia.clientservice.service.LocationService;
import com.cynenia.clientservice.utils.DES3Utils;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.entity.UserInfoBean;
import com.cynenia.library.utils.Constants;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.cynenia.library.utils.permission.EasyPermission;
import com.cynenia.library.utils.permission.PermissionUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import rx.Subscription;
import rx.functions.Action1;

public class LoginActivity extends BaseActivity implements EasyPermission.PermissionCallback, HttpOnNextListener {

    @Bind(R.id.tv_login_forget_pwd)
    TextView tvLoginForgetPwd;
    @Bind(R.id.tv_lg_login)
    TextView tvLgLogin;
    @Bind(R.id.user_account)
    EditText userAccount;
    @Bind(R.id.clear_user_account)
    ImageView clearUserAccount;
    @Bind(R.id.user_password)
    EditText userPassword;
    @Bind(R.id.open_user_password)
    ToggleButton openUser_password;
    @Bind(R.id.tv_login_youke)
    TextView tvLoginYouKe;
    @Bind(R.id.wx_login)
    ImageView wxLogin;
    /**
     * Holds the last key response; it stays null until the GetEncodeDataApi reply is parsed in
     * onNext, and loginCommit refuses to proceed while it is.
     */
    GetEncodeDataApi getEncodeDataApi;
    GetEncodeDataEntity getEncodeDataEntity;
    /**
     * Replaced on every login attempt; onNext compares its method name against each incoming
     * response.
     */
    LoginExApi<LoginExEntity> loginapi;
    private AMapLocationClient locationClient = null; //定位客户端
    /**
     * RxBus subscription created in initialize and released in onDestroy so the bus no longer
     * calls into a destroyed activity.
     */
    private Subscription loginEventSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and up the layout is drawn under a transparent status bar; on 19 and 20 the
        // KitKat translucency helper is used instead.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            //具体来说就是Activity的布局会显示在状态栏上面
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setTranslucentStatus(android.R.color.transparent);
        } else if (Build.VERSION.SDK_INT >= 19) {
            applyKitKatTranslucency();
        }
        setContentView(R.layout.activity_login);
        // Binding must precede initView, which attaches listeners to the bound fields.
        ButterKnife.bind(this);

        // Order matters: initialize creates httpManager before getEncodeData uses it, and
        // initGDLocation creates locationClient before initLocation starts it.
        initialize();
        initGDLocation();
        initLocation();
        initPerMission();
        initView();
        getEncodeData();
    }

    private void initView() {
        userAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the account box holds at least one character,
                // and hides it again when the text becomes empty.
                if (s.toString() != null && !s.toString().equals("") && s.toString().length() > 0) {
                    clearUserAccount.setVisibility(View.VISIBLE);
                } else {
                    clearUserAccount.setVisibility(View.INVISIBLE);
                }
            }
        });
        clearUserAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userAccount.setText("");
            }
        });
        userPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null && !"".equals(s.toString()) && s.toString().length() > 0) {
                    userPassword.setVisibility(View.VISIBLE);
                    // Keeps the cursor at the end of the password after each edit, including after
                    // the visibility toggle reapplies the text.
                    userPassword.setSelection(s.length());
                }
            }
        });
        openUser_password.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    userPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    userPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        tvLoginYouKe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guest entry opens the home screen without logging in or storing any user.
                startActivity(FreshUtils.getHome(LoginActivity.this));
            }
        });
        // Opening the login screen wipes any stored user info, so a previous session does not
        // carry over.
        SPUtils.getInstance(this).removeUserInfo();
    }

    private void initPerMission() {


    }

    private void initGDLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    private void initLocation() {

        // Before Marshmallow the permission is granted at install, so location starts at once;
        // otherwise the request result arrives in onPermissionGranted or onPermissionDenied.
        if (!PermissionUtils.isOverMarshmallow()) {
            locationClient.startLocation();
        } else {
            PermissionUtils.requestLocation(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止定位
        locationClient.stopLocation();
        locationClient.onDestroy();
        if (loginEventSubscription != null) {
            loginEventSubscription.unsubscribe();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//设置定位模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(1000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        // With once-location on, a single fix is requested rather than a stream.
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is static, so it applies to every location client in the process,
        // not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /**
     * 异步等待定位结果
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result goes to the failure path instead of being parsed.
            if (amapLocation != null) {
                getGDLocationResult(amapLocation);
            } else {
                getGDLoacationFail();
            }

        }
    };

    /**
     * 高德定位成功处理
     */
    public void getGDLocationResult(AMapLocation amapLocation) {
        // Any non-success error code is handled the same as a null result.
        if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            //可在其中解析amapLocation获取相应内容。
            StringBuffer sb = new StringBuffer();
            sb.append("定位成功" + "\n");
            sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
            sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
            sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
            sb.append("市            : " + amapLocation.getCity() + "\n");
            sb.append("地    址    : " + amapLocation.getAddress() + "\n");

            Logger.e("定位成功" + sb.toString());
            // Coordinates are saved as strings under "lat" and "lng", for example 31.23 becomes
            // "31.23", and also kept as a LatLng in ConfigUtil.
            SPUtils.getInstance(getApplicationContext()).put("lat", amapLocation.getLatitude() + "");
            SPUtils.getInstance(getApplicationContext()).put("lng", amapLocation.getLongitude() + "");
            ConfigUtil.getInstance().setLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
        } else {
            //定位失败
            getGDLoacationFail();
        }
    }

    /**
     * 定位失败处理
     */
    private void getGDLoacationFail() {
        // Stops the client before telling the user; the toast is posted to the UI thread so it can
        // be called from any thread.
        locationClient.stopLocation();
        LoginActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("定位失败");
            }
        });
    }

    @Override
    public void initialize() {
        httpManager = new HttpManager(this, this);
        // The spinner shown for a WeChat login tap is not tied to an HTTP call, so it is dismissed
        // when a LoginEvent is posted on the bus.
        loginEventSubscription = RxBus.getDefault().toObservable(LoginEvent.class).subscribe(new Action1<LoginEvent>() {
            @Override
            public void call(LoginEvent event) {
                hideLoadingUtil();
            }
        });
    }

    public void getEncodeData() {
        showLoadingUtil();
        getEncodeDataApi = new GetEncodeDataApi();
        // The reply arrives in onNext with the method name "GetEncodeDataApi" and fills
        // getEncodeDataEntity.
        httpManager.doHttpDeal(getEncodeDataApi);
    }

    @OnClick({R.id.tv_login_forget_pwd, R.id.tv_lg_login, R.id.wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_forget_pwd:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_lg_login:
                loginCommit();
                break;
            case R.id.wx_login:
                // Sends a WeChat authorization request asking for user info scope; the result
                // comes back outside this activity, and only a LoginEvent hides the spinner.
                showLoadingUtil();
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_motian";
                MainApplication.wxApi.sendReq(req);
                break;
        }
    }

    public void loginCommit() {
        // Empty account or empty password stops the login with a toast before any network call.
        if (TextUtils.isEmpty(userAccount.getText().toString())) {
            ShowMakeText(this, "手机号不能为空！", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(userPassword.getText().toString())) {
            ShowMakeText(this, "密码不能为空！", Toast.LENGTH_SHORT);
            return;
        }
        showLoadingUtil();
        String password = "";
        try {
            //这里先判断是否请求过了公钥
            if (getEncodeDataEntity == null || ("".equals(getEncodeDataEntity.getModulus()) && "".equals(getEncodeDataEntity.getExponent()))) {
                hideLoadingUtil();
                ShowMakeText(this, "请关闭APP重进", Toast.LENGTH_SHORT);
                return;
            }
            // Encodes the typed password with the modulus and exponent from the key response.
            password = DES3Utils.encode(userPassword.getText().toString(), getEncodeDataEntity.getModulus(), getEncodeDataEntity.getExponent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginExEntity entity = new LoginExEntity();
        entity.setUsername(userAccount.getText().toString());
        entity.setPassword(password);
        //标记会话类型为登录
        SPUtils.getInstance(this).put("sessiontype", "login");
        loginapi = new LoginExApi<>();
        loginapi.setDto(entity);
        httpManager.doHttpDeal(loginapi);
    }

    @Override
    public void onNext(String resulttoken, String method) {
        MyLog.e("", "得到的数据" + resulttoken);
        hideLoadingUtil();
        // Dispatches by method name: the key response is stored for later logins, while the login
        // response completes sign-in. A null or "[]" body is ignored in both branches.
        if ("GetEncodeDataApi".equals(method)) {
            if (resulttoken != null && !"[]".equals(resulttoken)) {
                getEncodeDataEntity = JsonBinder.paseJsonToObj(resulttoken, GetEncodeDataEntity.class);
            }
        } else if (loginapi.getMothed().equals(method)) {
            if (resulttoken != null && !"[]".equals(resulttoken)) {
                UserInfoBean obj = JsonBinder.paseJsonToObj(resulttoken, UserInfoBean.class);
                if (null != obj) {
                    // Persists the user fields and copies the id and member type into ConfigUtil
                    // for screens that read from there.
                    SPUtils.getInstance(this).putUserInfo(obj.getMemberType(), obj.getWalletStatus(), obj.getUsername(), obj.getId(), obj.getCompanyName(), obj.getEmployeeId(),obj.getLoginUser(),obj.getHeadPortrait(),obj.getCompanyAddress(),obj.getTel());
                    ConfigUtil.getInstance().setUserId(obj.getId());
                    ConfigUtil.getInstance().setUserType(obj.getMemberType());
                    // the fresh screens read the member from ConfigUtil
                    ConfigUtil.getInstance().setLoginBean(JsonBinder.paseJsonToObj(resulttoken, LoginBean.class));
                }
                // the fresh screens send the session that ConfigUtil keeps
                ConfigUtil.getInstance().setCookies(Collections.singletonList(Cookie.parse(HttpUrl.parse(ConfigUtil.HOST), (String) SPUtils.get("jsessionid", ""))));
                // Keeps the raw login JSON under "user" along with the logged-in flags.
                SPUtils.getInstance(this).put("user", resulttoken);
                //添加当前的登录为真
                SPUtils.getInstance(this).put(Constants.ISLOGIN, true);
                SPUtils.getInstance(this).put("isOutLogin", false);
                SPUtils.getInstance(this).put("sessiontype", "other");
                Intent intent = new Intent(this, LocationService.class);
                startService(intent);
                startActivity(FreshUtils.getHome(this));
                // Finishing removes the login screen from the back stack after the home screen
                // starts.
                finish();
            }
        }
    }

    @Override
    public void onError(Throwable e, String errorType) {
        hideLoadingUtil();
        // Every request error, including a failed key fetch, shows the same account-or-password
        // message.
        ShowMakeText(mContext, "密码或账号错误", Toast.LENGTH_SHORT);
    }

    @Override
    public void onIntercerpter(int falgIntercepter) {
        // Relaunches this login screen, passing along the flag that HttpManager supplies.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, falgIntercepter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to EasyPermission, which calls onPermissionGranted or onPermissionDenied.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Returns a 2-byte little-endian length followed by the UTF-8 bytes; "ab" gives 02 00 61 62.
     * On an exception a one-byte zero array is returned instead.
     */
    public static byte[] get2BString(String value) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] strBytes = value.getBytes("UTF-8");
            byte[] strLength = convertShort(strBytes.length);
            outputStream.write(strLength);
            outputStream.write(strBytes);
            return outputStream.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new byte[1];
    }

    /**
     * Writes the low 16 bits of value, low byte first: 300 (0x012C) gives 2C 01. Bits above 16 are
     * dropped, so 65536 gives 00 00.
     */
    public static byte[] convertShort(int value) {
        byte[] bs = new byte[2];
        bs[0] = (byte) (value & 0xff);// 最低位
        bs[1] = (byte) (value >> 8 & 0xff);
        return bs;
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // Starts the one-shot location that initLocation deferred until the permission was
        // granted.
        locationClient.startLocation();
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        //权限被拒绝
        EasyPermission.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel, null, perms);

    }
}
