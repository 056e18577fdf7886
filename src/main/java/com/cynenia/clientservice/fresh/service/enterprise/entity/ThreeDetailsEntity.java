/*
 * Wraps one url string as a list item whose getItemType returns the fixed value 3, the section
 * number its base class expects.
 */
package com.cynenia.clientservice.fresh.service.enterprise.entity;

/**
 * Type 3 section: the company video.
 */
public class ThreeDetailsEntity extends BaseDetailsEntity {
    private String mUrl;

    public ThreeDetailsEntity(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
