/*
 * An immutable pair of latitude and longitude. Both fields are public and final and are set only
 * in the constructor.
 */
package com.cynenia.clientservice.fresh.util;

/**
 * 经纬度
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
