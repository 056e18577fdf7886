/*
 * Holds one picture URL string, set at construction and read through getPicurl.
 */
package com.cynenia.clientservice.entity;

public class AdvEntity {
    private String picurl;

    public AdvEntity(String picurl) {
        this.picurl = picurl;
    }

    public String getPicurl() {
        return picurl;
    }
}
