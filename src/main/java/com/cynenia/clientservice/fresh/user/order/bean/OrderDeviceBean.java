/*
 * Holds one device line of a booking (name, fee and id) as a Parcelable so OrderBookingVenueBean
 * can parcel it in a typed list. Its three strings are written and read back in the order name,
 * money, id.
 */
package com.cynenia.clientservice.fresh.user.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDeviceBean implements Parcelable {

    /**
     * 设备名称.
     */
    private String mName;

    /**
     * 设备费用.
     */
    private String mMoney;

    /**
     * 设备id.
     */
    private String mId;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getMoney() {
        return mMoney;
    }

    public void setMoney(String money) {
        mMoney = money;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public OrderDeviceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, because strings carry no field names in
        // the Parcel.
        dest.writeString(this.mName);
        dest.writeString(this.mMoney);
        dest.writeString(this.mId);
    }

    /**
     * Reads the three strings in the same order writeToParcel wrote them. Each one may come back
     * null if it was null when written.
     */
    protected OrderDeviceBean(Parcel in) {
        this.mName = in.readString();
        this.mMoney = in.readString();
        this.mId = in.readString();
    }

    /**
     * Used by createTypedArrayList in OrderBookingVenueBean to rebuild each list element.
     */
    public static final Parcelable.Creator<OrderDeviceBean> CREATOR = new Parcelable.Creator<OrderDeviceBean>() {
        @Override
        public OrderDeviceBean createFromParcel(Parcel source) {
            return new OrderDeviceBean(source);
        }

        @Override
        public OrderDeviceBean[] newArray(int size) {
            return new OrderDeviceBean[size];
        }
    };
}
