/*
 * Holds one attendance record as plain data: a nested TodayBean with two timestamps and two flags,
 * plus a longitude and latitude pair. Values move in and out only through getters and setters, and
 * nothing here computes or checks them.
 */
package com.cynenia.clientservice.bean;

public class isSignAttendE {

    /**
     * today : {"lastTime":0,"isLastTime":false,"workingTime":0,"isWorkingTime":false}
     */
    private TodayBean today;
    /**
     * Both coordinates are primitive doubles, so an unset location reads as 0.0 rather than null.
     */
    private double LocationLongtude;
    private double LocationLatitude;

    public TodayBean getToday() {
        return today;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    public double getLocationLongtude() {
        return LocationLongtude;
    }

    public void setLocationLongtude(double locationLongtude) {
        // No this prefix is needed because the parameter starts in lowercase and the field in
        // uppercase, so the two names differ.
        LocationLongtude = locationLongtude;
    }

    public double getLocationLatitude() {
        return LocationLatitude;
    }

    public void setLocationLatitude(double locationLatitude) {
        LocationLatitude = locationLatitude;
    }

    /**
     * Static nested class, so it can be created without an outer isSignAttendE instance.
     */
    public static class TodayBean {
        /**
         * lastTime : 0
         * isLastTime : false
         * workingTime : 0
         * isWorkingTime : false
         */

        private long lastTime;
        private boolean isLastTime;
        private long workingTime;
        private boolean isWorkingTime;

        /**
         * Setting workingTime to 0 repeats the default every long field already gets; the other
         * three fields also start at 0 or false.
         */
        public TodayBean() {
            this.workingTime = 0;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        /**
         * Named isIsLastTime so that JavaBeans naming rules derive the property isLastTime from
         * it, matching the field name.
         */
        public boolean isIsLastTime() {
            return isLastTime;
        }

        public void setIsLastTime(boolean isLastTime) {
            this.isLastTime = isLastTime;
        }

        public long getWorkingTime() {
            return workingTime;
        }

        public void setWorkingTime(long workingTime) {
            this.workingTime = workingTime;
        }

        public boolean isIsWorkingTime() {
            return isWorkingTime;
        }

        public void setIsWorkingTime(boolean isWorkingTime) {
            this.isWorkingTime = isWorkingTime;
        }
    }
}
