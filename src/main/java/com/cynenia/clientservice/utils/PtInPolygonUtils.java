/*
 * Picks from a list of stations the one whose site lies at the smallest great-circle distance from
 * a location, using a haversine distance in metres.
 */
package com.cynenia.clientservice.utils;

import com.cynenia.clientservice.fresh.home.bean.StationBean;
import com.cynenia.clientservice.fresh.util.LatLng;

import java.util.List;

/**
 * 按定位选园区：取直线距离最近的园区。
 */
public class PtInPolygonUtils {

    /**
     * 离 latLng 最近的园区 id；没有定位时取第一个园区，列表为空时返回 null。
     */
    public static String getBeelineStation(LatLng latLng, List<StationBean> stationBeans) {
        if (stationBeans == null || stationBeans.isEmpty()) {
            return null;
        }
        String stationId = stationBeans.get(0).getAuthoriseSite().getId();
        if (latLng == null) {
            return stationId;
        }
        double minDistance = Double.MAX_VALUE;
        for (StationBean stationBean : stationBeans) {
            StationBean.AuthoriseSiteBean site = stationBean.getAuthoriseSite();
            double distance = getDistance(latLng, new LatLng(site.getLatitude(), site.getLongitude()));
            // Only a strictly smaller distance replaces the choice, so on a tie the earlier
            // station in the list wins.
            if (distance < minDistance) {
                minDistance = distance;
                stationId = site.getId();
            }
        }
        return stationId;
    }

    /**
     * 两点间的球面距离(米)。
     */
    public static double getDistance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        // h is the haversine term on a sphere of radius 6371000 m. Math.min keeps rounding from
        // pushing its root above 1, where asin would return NaN. For example, two points one
        // degree of latitude apart give about 111195 m.
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
