/*
 * Holds a list of screening slots, each with start and end time, language and type, room, price
 * and first price, all stored as strings.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class FilmInfoE {
    private List<SlotListBean> slotList;

    public List<SlotListBean> getSlotList() {
        return slotList;
    }

    public static class SlotListBean {
        private String startTime;
        private String endTime;
        private String languageAndType;
        private String room;
        /**
         * Both prices are strings, so comparing or summing them needs parsing first; nothing here
         * relates price to firstPrice.
         */
        private String price;
        private String firstPrice;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getLanguageAndType() {
            return languageAndType;
        }

        public String getRoom() {
            return room;
        }

        public String getPrice() {
            return price;
        }

        public String getFirstPrice() {
            return firstPrice;
        }
    }
}
