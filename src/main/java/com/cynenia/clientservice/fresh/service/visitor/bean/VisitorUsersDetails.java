/*
 * Holds one visitor's details as plain properties: name, phone, company, face image, description,
 * time, code and status. It implements Serializable so that a whole instance can go through Java
 * serialization.
 */
package com.cynenia.clientservice.fresh.service.visitor.bean;

import java.io.Serializable;

/**
 * Every field is a String or a long, so default serialization covers the object with no extra
 * handling; a new field of a non-serializable type would make writing an instance throw
 * NotSerializableException.
 */
public class VisitorUsersDetails implements Serializable {

    private String name;
    private String phone;
    private String companyName;
    private String faceImg;
    private String desc;
    /**
     * Time is a primitive long that defaults to 0 when never set, unlike the string fields, which
     * default to null.
     */
    private long time;
    private String code;
    /**
     * Code and status are stored as given; this class attaches no meaning to particular values.
     */
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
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
}
