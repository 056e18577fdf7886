/*
 * Read-only description of one film: name, grade and introduce text, a list of picture strings, a
 * list of show times and a list of cinemas. Only getters exist, so each list is null, not empty,
 * until it is filled from outside the class.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class SselectFilmE {
    private String name;
    private String grade;
    private String introduce;
    private List<String> pictureList;
    private List<TimeListBean> timeList;
    private List<CinemaListBean> cinemaList;

    public String getName() {
        return name;
    }

    public String getGrade() {
        return grade;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public List<TimeListBean> getTimeList() {
        return timeList;
    }

    public List<CinemaListBean> getCinemaList() {
        return cinemaList;
    }

    /**
     * Each show time is a single string and is never parsed here.
     */
    public static class TimeListBean {
        private String time;

        public String getTime() {
            return time;
        }
    }

    /**
     * All four cinema fields, cinemaId included, are strings with no setters.
     */
    public static class CinemaListBean {
        private String cinemaId;
        private String cinemaName;
        private String cinemaAddress;
        private String cinemaPhone;

        public String getCinemaId() {
            return cinemaId;
        }

        public String getCinemaName() {
            return cinemaName;
        }

        public String getCinemaAddress() {
            return cinemaAddress;
        }

        public String getCinemaPhone() {
            return cinemaPhone;
        }
    }
}
