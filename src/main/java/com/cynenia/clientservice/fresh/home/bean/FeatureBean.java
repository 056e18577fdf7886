/*
 * Holds one feature entry with name, img, code, status and url, and serves as a ServiceEntity.
 */
package com.cynenia.clientservice.fresh.home.bean;

import com.cynenia.clientservice.fresh.service.ServiceEntity;

public class FeatureBean implements ServiceEntity {

    private String name;
    private String img;
    /**
     * Backs both getCode and getType, so setCode also changes the type that the ServiceEntity side
     * reports.
     */
    private String code;
    /**
     * A String; nothing in this class checks it before getType is used.
     */
    private String status;
    private String url;

    /** The feature's code is its launch type. */
    @Override
    public String getType() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
