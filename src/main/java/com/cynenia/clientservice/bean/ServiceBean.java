/*
 * Holds an image string and a list of services, each with a title, a big title and its own image.
 * Every field has a plain getter and setter.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ServiceBean {

    /**
     * Separate from each entry's img below; setting one does not touch the other.
     */
    private String img;
    private List<ServiceBeans> service;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<ServiceBeans> getService() {
        return service;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setService(List<ServiceBeans> service) {
        this.service = service;
    }

    public static class ServiceBeans {

        private String title;
        private String img;
        private String bigTitle;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBigTitle() {
            return bigTitle;
        }

        public void setBigTitle(String bigTitle) {
            this.bigTitle = bigTitle;
        }
    }
}
