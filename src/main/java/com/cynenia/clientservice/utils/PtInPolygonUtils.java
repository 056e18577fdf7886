package com.cynenia.clientservice.utils;

import android.text.TextUtils;

import com.cynenia.clientservice.fresh.home.bean.StationBean;
import com.cynenia.clientservice.fresh.util.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the park site (station) the user is at from a location: the site whose area contains the
 * point, otherwise the site nearest in a straight line. A site's area is its coordinate string,
 * "lng,lat;lng,lat;..." (the corners in order, AMap order: longitude first).
 */
public class PtInPolygonUtils {

    /**
     * The id of the station whose area holds latLng, else of the nearest station (by distance to
     * its area's centre). Without a location, or when no station has an area, the first station's
     * id; null for an empty list.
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
            List<LatLng> polygon = parsePolygon(stationBean.getAuthoriseSite().getCoordinate());
            if (polygon.isEmpty()) {
                continue;
            }
            if (isPtInPoly(latLng, polygon)) {
                return stationBean.getAuthoriseSite().getId();
            }
            double distance = getDistance(latLng, getCenter(polygon));
            if (distance < minDistance) {
                minDistance = distance;
                stationId = stationBean.getAuthoriseSite().getId();
            }
        }
        return stationId;
    }

    /**
     * Whether point lies inside polygon (ray casting: a ray to the east crosses the edges an odd
     * number of times). A point on an edge counts as inside.
     */
    public static boolean isPtInPoly(LatLng point, List<LatLng> polygon) {
        int n = polygon.size();
        if (n < 3) {
            return false;
        }
        boolean inside = false;
        double x = point.longitude;
        double y = point.latitude;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            double xi = polygon.get(i).longitude, yi = polygon.get(i).latitude;
            double xj = polygon.get(j).longitude, yj = polygon.get(j).latitude;
            if (isOnSegment(x, y, xi, yi, xj, yj)) {
                return true;
            }
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    private static boolean isOnSegment(double x, double y, double x1, double y1, double x2, double y2) {
        double cross = (x - x1) * (y2 - y1) - (y - y1) * (x2 - x1);
        return Math.abs(cross) < 1e-12
                && x >= Math.min(x1, x2) && x <= Math.max(x1, x2)
                && y >= Math.min(y1, y2) && y <= Math.max(y1, y2);
    }

    /** The corners of "lng,lat;lng,lat;..."; an empty or malformed string gives an empty list. */
    private static List<LatLng> parsePolygon(String coordinate) {
        List<LatLng> points = new ArrayList<>();
        if (TextUtils.isEmpty(coordinate)) {
            return points;
        }
        try {
            for (String pair : coordinate.split(";")) {
                if (TextUtils.isEmpty(pair.trim())) {
                    continue;
                }
                String[] lngLat = pair.split(",");
                points.add(new LatLng(Double.parseDouble(lngLat[1].trim()), Double.parseDouble(lngLat[0].trim())));
            }
        } catch (RuntimeException e) {
            points.clear();
        }
        return points;
    }

    private static LatLng getCenter(List<LatLng> polygon) {
        double lat = 0;
        double lng = 0;
        for (LatLng point : polygon) {
            lat += point.latitude;
            lng += point.longitude;
        }
        return new LatLng(lat / polygon.size(), lng / polygon.size());
    }

    /** Great-circle distance in metres. */
    public static double getDistance(LatLng a, LatLng b) {
        double radLat1 = Math.toRadians(a.latitude);
        double radLat2 = Math.toRadians(b.latitude);
        double dLat = radLat2 - radLat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6378137.0 * Math.asin(Math.sqrt(h));
    }
}
