/*
 * Holds the server's answer on whether the user has uploaded an ID card and a face photo, which
 * FreshAuthenticationActivity reads to set its checkmarks and wallet status.
 */
package com.cynenia.clientservice.fresh.user.setting.bean;

public class IsUploadFaceOrIdCard {
    private boolean isIdCard;
    private boolean isFacePhoto;

    public boolean isIsIdCard() {
        return isIdCard;
    }

    public void setIsIdCard(boolean isIdCard) {
        this.isIdCard = isIdCard;
    }

    public boolean isIsFacePhoto() {
        return isFacePhoto;
    }

    public void setIsFacePhoto(boolean isFacePhoto) {
        this.isFacePhoto = isFacePhoto;
    }
}
