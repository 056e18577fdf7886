/*
 * Bundles morning and afternoon strings, a list of DayListBean rows, one room description and a
 * list of time strings, through getters only that return stored references.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class MeetingTime {
    private String morning;
    private String afternoon;
    private List<DayListBean> dayList;
    /**
     * Despite its name this is a single object of the nested RoomListBean below, not a list.
     */
    private RoomListBean roomList;
    private List<String> timeList;

    public String getMorning() {
        return morning;
    }

    public String getAfternoon() {
        return afternoon;
    }

    public List<DayListBean> getDayList() {
        return dayList;
    }

    public RoomListBean getRoomList() {
        return roomList;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public static class RoomListBean {
        private String floorNum;
        private String siteName;
        private String img;
        /**
         * An int, so it reads 0 when absent.
         */
        private int tollAmountUnit;

        public String getFloorNum() {
            return floorNum;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getImg() {
            return img;
        }

        public int getTollAmountUnit() {
            return tollAmountUnit;
        }
    }
}
