/*
 * Read-only card record holding title, number and image strings, with getters only.
 */
package com.cynenia.clientservice.bean;

public class CardBean {
    private String title;
    private String number;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    public String getImg() {
        return img;
    }
}
