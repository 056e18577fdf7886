/*
 * Holds a member id, a base64 image string and a status. The one constructor sets all three, and
 * each can be replaced through its setter.
 */
package com.cynenia.clientservice.bean;

public class FaceE {
    private String memberId;
    private String imgBase64;
    private String status;

    /**
     * Argument order is memberId, imgBase64, status; because all three are String, swapping two of
     * them still compiles.
     */
    public FaceE(String memberId, String imgBase64, String status) {
        this.memberId = memberId;
        this.imgBase64 = imgBase64;
        this.status = status;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
