/*
 * Data holder for one venue's booking response: its name, address, image, price, scale, id and
 * type, a list of time slots, and a list of equipment options with their own prices. All scalar
 * values, prices included, are kept as strings. TimeAdapter reads each slot's time text and its
 * two flags to decide whether the slot can be checked, and the equipment list carries an id, a
 * price and a description for each option.
 */
package com.cynenia.clientservice.fresh.service.reservation.bean;

import java.util.List;

public class BookingTimeBean {

    private String meetingAddress;
    private String img;
    private String meetingRoomName;
    private String price;
    private String meetingRoomScale;
    private String id;
    private String type;
    /**
     * Each entry is one slot; TimeAdapter shows its time text on a checkbox.
     */
    private List<TimeListBean> timeList;
    private List<MeetingConfigBean> meetingConfig;

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public void setMeetingAddress(String meetingAddress) {
        this.meetingAddress = meetingAddress;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public void setMeetingRoomName(String meetingRoomName) {
        this.meetingRoomName = meetingRoomName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMeetingRoomScale() {
        return meetingRoomScale;
    }

    public void setMeetingRoomScale(String meetingRoomScale) {
        this.meetingRoomScale = meetingRoomScale;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<TimeListBean> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<TimeListBean> timeList) {
        this.timeList = timeList;
    }

    public List<MeetingConfigBean> getMeetingConfig() {
        return meetingConfig;
    }

    public void setMeetingConfig(List<MeetingConfigBean> meetingConfig) {
        this.meetingConfig = meetingConfig;
    }

    /**
     * One bookable time slot; the two boolean flags together decide whether TimeAdapter enables
     * the slot's checkbox.
     */
    public static class TimeListBean {
        /**
         * 是否可用
         */
        private boolean isTimeOut;
        /**
         * 时间date
         */
        private String time;
        /**
         * 是否过期
         */
        private boolean isUsed;

        private String whe;

        public String getWhe() {
            return whe;
        }

        public void setWhe(String whe) {
            this.whe = whe;
        }

        /**
         * TimeAdapter enables the slot only when this returns true and isIsUsed returns false.
         */
        public boolean isIsTimeOut() {
            return isTimeOut;
        }

        public void setIsTimeOut(boolean isTimeOut) {
            this.isTimeOut = isTimeOut;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * A true value here disables the slot in TimeAdapter whatever isIsTimeOut returns.
         */
        public boolean isIsUsed() {
            return isUsed;
        }

        public void setIsUsed(boolean isUsed) {
            this.isUsed = isUsed;
        }
    }

    /**
     * One optional piece of equipment for the venue, with its own price string and description.
     */
    public static class MeetingConfigBean {
        /***
        *价格
         */
        private String price;

        /**
        *id
         */
        private String id;

        /**
        *设备描述
         */
        private String configDesc;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConfigDesc() {
            return configDesc;
        }

        public void setConfigDesc(String configDesc) {
            this.configDesc = configDesc;
        }
    }
}
