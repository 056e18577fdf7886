/*
 * Holds a list of rooms, each with room id, floor number, site name, image and an int toll amount
 * unit.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class MeetingRoomE {
    private List<RoomListBean> roomList;

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    /**
     * Shares its simple name with MeetingTime.RoomListBean but adds roomId; the two are distinct
     * types and need qualified names when used together.
     */
    public static class RoomListBean {
        private String roomId;
        private String floorNum;
        private String siteName;
        private String img;
        private int tollAmountUnit;

        public String getRoomId() {
            return roomId;
        }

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
