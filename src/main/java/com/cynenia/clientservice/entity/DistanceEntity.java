/*
 * Pairs a numeric distance with a station ID string, with public fields and matching getters and
 * setters.
 */
package com.cynenia.clientservice.entity;

public class DistanceEntity {

    public double distance;
    public String stationId;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

}
