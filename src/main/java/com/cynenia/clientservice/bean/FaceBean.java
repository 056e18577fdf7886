/*
 * Holds two flags, isFace and isIdCard, both false until set. They are read through getIsFace and
 * getIsIdCard rather than is-prefixed getters.
 */
package com.cynenia.clientservice.bean;

public class FaceBean {

    private boolean isFace;
    private boolean isIdCard;

    public boolean getIsFace() {
        return isFace;
    }

    public void setIsFace(boolean isFace) {
        this.isFace = isFace;
    }

    public boolean getIsIdCard() {
        return isIdCard;
    }

    public void setIsIdCard(boolean isIdCard) {
        this.isIdCard = isIdCard;
    }
}
