/*
 * Sets up the app process. It first exposes itself and its context through static fields. Then,
 * only in the main process, it starts logging, the activity and crash tracker, toasts, WeChat,
 * JPush, the X5 web core, RongIM chat with its connection listener, Bugly, screen-size layout
 * scaling and ConfigUtil. The main-process check reads process names from ActivityManager, and
 * Bugly's check reads them from /proc. Static helpers also bind a device id as the JPush alias and
 * hold the current site id.
 */
package com.cynenia.clientservice.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.utils.ToastHelper;
import com.cynenia.library.app.BaseApp;
import com.cynenia.library.utils.MyLog;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.zhy.autolayout.config.AutoLayoutConifg;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.ipc.RongExceptionHandler;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Set;

/**
 * 初始化application
 */
public class MainApplication extends BaseApp {
    /**
     * Assigned in pluginWx, so it stays null in non-main processes.
     */
    public static IWXAPI wxApi;
    public static MainApplication instances;
    public static Context context;
    public static String siteId;
    public static boolean accessFlag = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // context and instances are assigned before the process check, so they are set in every
        // process, while the setup below runs only in the main one.
        context = this;
        instances = this;
        // getCurProcessName returns null when no running entry matches this pid; equals(null) is
        // false, so all setup below is then skipped.
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
            initLogger();
            // The tracker is registered for lifecycle callbacks now, but it becomes the crash
            // handler only at instance.init below.
            CrashHandler instance = CrashHandler.getInstance();
            registerActivityLifecycleCallbacks(instance);
            ToastHelper.getInstance().init(getApplicationContext());
            pluginDownFile();
            pluginUmeng();
            pluginWx();
            initJPush();
            intiX5();
            initRongIM();
            // Must come after initRongIM, which sets RongExceptionHandler as the default handler;
            // calling init here puts CrashHandler in its place.
            instance.init(this);
            initBugly();
            initAutoLayout();
            ConfigUtil.getInstance().init(this);
        }

    }

    private void initLogger() {
        final PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(3)
                .methodOffset(0)
                .tag("二七")
                .build();

        Logger
                .addLogAdapter(new AndroidLogAdapter(formatStrategy) {
                    // Because isLoggable returns false, Logger calls print nothing through this
                    // adapter, and the format strategy above has no visible effect.
                    @Override
                    public boolean isLoggable(int priority, String tag) {
                        return false;
                    }
                });
    }

    private void initAutoLayout() {
        AutoLayoutConifg.getInstance().useDeviceSize();
    }

    public static MainApplication getInstances() {
        return instances;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This hook runs before onCreate, so classes in secondary dex files can be loaded by the
        // time initialization starts.
        MultiDex.install(base);
    }

    private void initJPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    public void initRongIM() {
        RongIM.setServerInfo("nav.cn.ronghub.com", "up.qbox.me");
        RongIM.init(this);
        // Replaces the default uncaught-exception handler; onCreate later calls CrashHandler.init
        // to take that slot back.
        Thread.setDefaultUncaughtExceptionHandler(new RongExceptionHandler(this));
        /**
         * 注册自定义消息
         */
        try {
            RongIM.registerMessageTemplate(new RealTimeLocationMessageProvider());
        } catch (Exception e) {
            e.printStackTrace();
        }

        connect();
    }

    private void connect() {
        // Each callback only logs its outcome, so nothing retries after a bad token or an error.
        RongIM.connect("YOUR_RONG_TOKEN",
                new RongIMClient.ConnectCallback() {
            /**
             * Token 错误。可以从下面两点检查 1.  Token 是否过期，如果过期您需要向 App Server 重新请求一个新的 Token
             *                  2.  token 对应的 appKey 和工程里设置的 appKey 是否一致
             */
            @Override
            public void onTokenIncorrect() {
                Logger.e("融云连接失败");
            }

            /**
             * @param userid 当前 token 对应的用户 id
             */
            @Override
            public void onSuccess(String userid) {
                Logger.i("--onSuccess" + userid);
            }

            /**
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.i(errorCode.getMessage() + "\t" + errorCode.getValue());
            }

        });

        // The listener is registered after connect is issued and logs each state; on DISCONNECTED
        // it also calls disconnect on the RongIM instance.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                switch (connectionStatus) {
                    case CONNECTED:
                        //连接成功。
                        Logger.i("融云链接成功");
                        break;
                    case DISCONNECTED:
                        //连接已关闭(断开链接)。
                        RongIM.getInstance().disconnect();
                        Logger.i("融云链接失败");
                        break;
                    case CONNECTING:
                        //连接中。
                        Logger.i("融云链接中");
                        break;
                    case NETWORK_UNAVAILABLE:
                        //网络不可用
                        Logger.i("网络不可用");
                        break;
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        //用户账户在其他设备登录，本机会被踢掉线
                        Logger.i("其他设备登录");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Scans the running-process list for this pid and returns that entry's name, or null when no
     * entry matches.
     */
    public String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public void initBugly() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // True when the name could not be read or equals the package name, that is, in the main
        // process or when detection failed.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // Set before Bugly.init so the upgrade module does not check for updates on its own at
        // startup.
        Beta.autoCheckUpgrade = false;
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Binds deviceId as the JPush alias for this device. Each callback only logs the response code
     * and alias, so a failed binding is not retried here.
     */
    public static void setJPush(String deviceId , Activity activity){
        JPushInterface.setAlias(activity, deviceId, new TagAliasCallback(){
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                MyLog.e("Result",alias+"");
            }
        });
        JPushInterface.setAlias(activity, deviceId, new TagAliasCallback(){
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                MyLog.e("Result ","i= "+responseCode  +alias);
            }
        });
    }


    /**
     * Reads the first line of /proc/<pid>/cmdline, which holds the process name followed by NUL
     * characters; trim strips those NULs because String.trim removes every character at or below
     * U+0020. Any read failure is printed and null is returned, and the reader is closed in
     * finally whether or not reading succeeded.
     */
    public static String getProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            // An empty cmdline file makes readLine return null, and a blank line stays an empty
            // string; both are returned untouched.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    private void pluginWx() {
        // The SDK object is created even when WeChat is not installed, so wxApi is non-null after
        // main-process startup, and the true flag asks the SDK to check app signatures.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
        if (!wxApi.isWXAppInstalled()) {
            return;
        }
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    private void pluginDownFile() {

    }

    private void pluginUmeng() {

    }

    private void intiX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Logger.i("X5内核初始化onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {
                Logger.i("X5内核初始化 TBS初始化失败");
            }
        };
        QbSdk.setDownloadWithoutWifi(true);//非wifi网络也可以下载
        // Initialization reports back only through cb, whose callbacks just log.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    public static String getSiteId() {
        return siteId;
    }

    /**
     * siteId is a plain static with no synchronization; getSiteId returns null until setSiteId is
     * first called, and each call overwrites the previous value.
     */
    public static void setSiteId(String id) {
        siteId = id;
    }

}
