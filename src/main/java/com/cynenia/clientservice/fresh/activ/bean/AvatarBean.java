package com.cynenia.clientservice.fresh.activ.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Avatar fields of a person shown in an avatar list: head portrait, VIP flag and user name.
 * Subclasses write these first and read them back through the Parcel constructor.
 */
public class AvatarBean implements Parcelable {

    private String headPortrait;
    private String isVip;
    private String userName;

    public AvatarBean() {
    }

    protected AvatarBean(Parcel in) {
        headPortrait = in.readString();
        isVip = in.readString();
        userName = in.readString();
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headPortrait);
        dest.writeString(isVip);
        dest.writeString(userName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
