/*
 * Holds a title and a list of entries, each pairing an image string with an action URL string;
 * every field is a mutable property with a getter and setter.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class BoradcastBean {

    private String title;
    /**
     * Null until setBroadcas is called; the list is stored and returned by reference.
     */
    private List<BroadcasBeans> broadcas;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BroadcasBeans> getBroadcas() {
        return broadcas;
    }

    public void setBroadcas(List<BroadcasBeans> broadcas) {
        this.broadcas = broadcas;
    }

    public static class BroadcasBeans {

        private String img;
        private String actionUrl;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }
    }
}
