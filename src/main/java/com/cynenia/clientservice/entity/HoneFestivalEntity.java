/*
 * Mutable holder for a titled list of festival entries, each with a url, name and image string;
 * setters store values and the list reference as passed.
 */
package com.cynenia.clientservice.entity;

import java.util.List;

public class HoneFestivalEntity {

    private String title;
    private List<FestivalBean> festival;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FestivalBean> getFestival() {
        return festival;
    }

    /**
     * The caller's list is kept, not copied, and may be null.
     */
    public void setFestival(List<FestivalBean> festival) {
        this.festival = festival;
    }

    /**
     * Each entry's fields are independent and unchecked.
     */
    public static class FestivalBean {

        private String url;
        private String name;
        private String image;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
