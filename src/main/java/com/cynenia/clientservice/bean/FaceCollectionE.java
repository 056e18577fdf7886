/*
 * Holds identity and face data for a member and has no getters or setters. Each of the three
 * constructors fills a different subset of fields and leaves the rest null.
 */
package com.cynenia.clientservice.bean;

public class FaceCollectionE {

    private String memberId;
    private String status;
    private String idCard;
    private String name;
    private String cardAddress;
    private String nationality;
    private String publicSecurity;
    private String imgBase64;
    private String cardFrontImg;
    private String cardRearImg;

    public FaceCollectionE(String memberId, String status, String imgBase64) {
        this.memberId = memberId;
        this.status = status;
        this.imgBase64 = imgBase64;
    }

    /**
     * Parameters come in a different order from the fields, name first and memberId second, so
     * callers must match this signature; imgBase64 stays null here.
     */
    public FaceCollectionE(String name, String memberId, String status, String idCard, String cardAddress, String nationality, String publicSecurity, String cardFrontImg, String cardRearImg) {
        this.name = name;
        this.memberId = memberId;
        this.status = status;
        this.idCard = idCard;
        this.cardAddress = cardAddress;
        this.nationality = nationality;
        this.publicSecurity = publicSecurity;
        this.cardFrontImg = cardFrontImg;
        this.cardRearImg = cardRearImg;
    }

    public FaceCollectionE( String imgBase64) {
        this.imgBase64 = imgBase64;
    }

}
