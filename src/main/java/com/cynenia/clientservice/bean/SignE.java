/*
 * Holds sign-in data: a sign count, a list of per-day entries with signed and today flags, and a
 * list of point records with a long time, a title and a String amount. All are plain fields with
 * accessors. Each list is null until it is set, and the getters return the stored list itself.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class SignE {
    /**
     * Kept independently of timeList; no code here counts the signed days to produce it.
     */
    private int signCount;
    private List<TimeListBean> timeList;
    private List<IntegralRecordsListBean> integralRecordsList;

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public List<TimeListBean> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<TimeListBean> timeList) {
        this.timeList = timeList;
    }

    public List<IntegralRecordsListBean> getIntegralRecordsList() {
        return integralRecordsList;
    }

    public void setIntegralRecordsList(List<IntegralRecordsListBean> integralRecordsList) {
        this.integralRecordsList = integralRecordsList;
    }

    /**
     * A per-day entry. Its day is free text, and its two boolean flags are set separately, so
     * nothing stops several entries from all being marked as today.
     */
    public static class TimeListBean {

        private String day;
        private boolean isSign;
        private boolean isToDay;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        /**
         * JavaBeans introspection names this pair's property isSign, while isToDay and setToDay
         * below yield toDay. Tools that map by accessor therefore see two different naming
         * patterns for the two flags.
         */
        public boolean isIsSign() {
            return isSign;
        }

        public void setIsSign(boolean isSign) {
            this.isSign = isSign;
        }

        public boolean isToDay() {
            return isToDay;
        }

        public void setToDay(boolean toDay) {
            isToDay = toDay;
        }
    }

    public static class IntegralRecordsListBean {

        private long signTime;
        private String signTitle;
        /**
         * The amount is text, so it must be parsed before any sum over the records.
         */
        private String signIntegral;

        public long getSignTime() {
            return signTime;
        }

        public void setSignTime(long signTime) {
            this.signTime = signTime;
        }

        public String getSignTitle() {
            return signTitle;
        }

        public void setSignTitle(String signTitle) {
            this.signTitle = signTitle;
        }

        public String getSignIntegral() {
            return signIntegral;
        }

        public void setSignIntegral(String signIntegral) {
            this.signIntegral = signIntegral;
        }
    }
}
