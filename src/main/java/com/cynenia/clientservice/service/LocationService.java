/*
 * Gets one location fix and then stops itself. onStartCommand creates and configures the client
 * only once, and every start asks for a new fix. The listener saves a successful fix and calls
 * stopSelf whatever the result. onDestroy then stops and releases the client.
 */
package com.cynenia.clientservice.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.LatLng;
import com.cynenia.library.utils.SPUtils;

/**
 * Started after login: takes one AMap location fix, stores it as LoginActivity does ("lat" and
 * "lng" in SPUtils, and the LatLng in ConfigUtil), then stops itself.
 */
public class LocationService extends Service {
    /**
     * Created on the first start and reused by later starts while this service instance is alive.
     */
    private AMapLocationClient locationClient;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start before destruction skips setup and only calls startLocation again.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            option.setNeedAddress(true);
            // Once mode makes each startLocation deliver a single result to the listener.
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(locationListener);
        }
        locationClient.startLocation();
        // If the system kills the process, this service is not restarted.
        return START_NOT_STICKY;
    }

    private final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Error code 0 is a fix; a failed fix keeps the last stored location.
            if (amapLocation != null && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // The coordinates are stored as strings by concatenation, so a latitude of 31.23
                // is saved as "31.23".
                SPUtils.getInstance(getApplicationContext()).put("lat", amapLocation.getLatitude() + "");
                SPUtils.getInstance(getApplicationContext()).put("lng", amapLocation.getLongitude() + "");
                ConfigUtil.getInstance().setLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
            }
            // The service stops after a null or failed result too, so it never waits for a second
            // fix.
            stopSelf();
        }
    };

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            // This releases the client that stopSelf leaves behind when the service is destroyed.
            locationClient.onDestroy();
        }
        super.onDestroy();
    }
}
