/*
 * Process-wide holder of a network type label such as WIFI, 2G, 3G, 4G or offline. initNetworkType
 * queries ConnectivityManager and stores the label: below Lollipop it uses the older per-type API,
 * otherwise it walks all networks. The interceptor reads the label with getNetworkType, and
 * BaseObserver checks isConnect. Until initNetworkType or setNetworkType runs, the stored value is
 * null.
 */
package com.cynenia.clientservice.fresh.http.subscribe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 网络状态监听
 */
public class NetWorkUtil {


    private static final String WIFI = "WIFI";
    private static final String FIVE = "5G";
    private static final String FOUR = "4G";
    private static final String THREE = "3G";
    private static final String TWO = "2G";
    private static final String TDSCDMA = "TD-SCDMA";
    private static final String WCDMA = "WCDMA";
    private static final String CDMA2000 = "CDMA2000";
    private static final String OFF_LINE = "offline";

    /**
     * Shared by all callers through the singleton and written only through setNetworkType.
     */
    private String mNetworkType;

    private NetWorkUtil() {
    }

    public static NetWorkUtil getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 根据当前连接刷新网络类型
     */
    public void initNetworkType(Context context) {
        int version = Build.VERSION.SDK_INT;
        // Before Lollipop, WIFI wins if connected; otherwise the mobile network's info decides,
        // giving offline when it is absent or disconnected.
        if (version < Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager conMan = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            //Wifi
            State wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (wifi == State.CONNECTED) {
                setNetworkType(WIFI);
                return;
            }
            //MobileNetwork
            setNetworkType(getMobileType(conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)));
        } else {
            ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectMgr.getAllNetworks();
            //没有已连接的网络时视为离线
            setNetworkType(OFF_LINE);
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo networkInfo = connectMgr.getNetworkInfo(networks[i]);
                if (networkInfo != null && networkInfo.isConnected()) {
                    // A connected WIFI ends the scan at once; each connected non-WIFI network
                    // overwrites the label, so the last one checked wins unless a WIFI follows.
                    // Example: a connected LTE network followed by a connected WIFI gives WIFI.
                    if (WIFI.equals(networkInfo.getTypeName())) {
                        setNetworkType(WIFI);
                        return;
                    } else {
                        setNetworkType(getMobileType(networkInfo));
                    }
                }
            }
        }
    }

    /**
     * 获取移动网络类型
     */
    private String getMobileType(NetworkInfo info) {
        // Maps the radio subtype to a generation: known 2G and 3G codes map directly, and LTE
        // gives 4G.
        if (info == null || !info.isConnected()) return OFF_LINE;
        String typeName = info.getSubtypeName();
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN: //api<8 : replace by 11
                return TWO;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B: //api<9 : replace by 14
            case TelephonyManager.NETWORK_TYPE_EHRPD:  //api<11 : replace by 12
            case TelephonyManager.NETWORK_TYPE_HSPAP:  //api<13 : replace by 15
                return THREE;
            case TelephonyManager.NETWORK_TYPE_LTE:    //api<11 : replace by 13
                return FOUR;
            // Unlisted subtypes fall back to the subtype name: the three named 3G standards give
            // 3G, and anything else gives 4G.
            default:
                // 中国移动 联通 电信 三种3G制式
                return typeName.equalsIgnoreCase(TDSCDMA) || typeName.equalsIgnoreCase(WCDMA) || typeName.equalsIgnoreCase(CDMA2000) ?
                        THREE : FOUR;
        }
    }

    public String getNetworkType() {
        return mNetworkType;
    }

    public void setNetworkType(String networkType) {
        mNetworkType = networkType;
    }


    /**
     * Annotation with source retention and no members; nothing in this file applies it.
     */
    @Retention(RetentionPolicy.SOURCE) //注解仅存在与源码阶段 保证类型安全
    public @interface NetworkType {
    }

    public boolean isConnect() {
        // Compares against the offline label only, so any other value, including an unknown
        // subtype mapped to 4G, counts as connected.
        return !mNetworkType.equals(OFF_LINE);
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance lazily under the JVM's class initialization guarantees.
     */
    private static class SingletonHolder {
        private static NetWorkUtil instance = new NetWorkUtil();
    }
}
