/*
 * Holds the display data for one venue booking (image, name, address, date, start and end time,
 * hour count, hourly fee, devices and id) and lets Android carry it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must visit fields in the same order and
 * with the same types. That order is not the declaration order, since the date is written after
 * the hour count. CREATOR rebuilds instances from a Parcel.
 */
package com.cynenia.clientservice.fresh.user.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderBookingVenueBean implements Parcelable {

    /**
     * 图片.
     */
    private String mImg;

    /**
     * 名称.
     */
    private String mName;

    /**
     * 地址.
     */
    private String mAddress;

    /**
     * 预定日期.
     */
    private String mDate;

    /**
     * 开始时间.
     */
    private String mStartTime;

    /**
     * 结束时间.
     */
    private String mEndTime;

    /**
     * 时长.
     */
    private int mHour;

    /**
     * 小时费用.
     */
    private String mHourMoney;

    /**
     * 设备费用.
     */
    private List<OrderDeviceBean> mDeviceBeans;

    /**
     * id.
     */
    private String mId;

    public String getImg() {
        return mImg;
    }

    public void setImg(String img) {
        mImg = img;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public String getHourMoney() {
        return mHourMoney;
    }

    public void setHourMoney(String hourMoney) {
        mHourMoney = hourMoney;
    }

    public int getHour() {
        return mHour;
    }

    public void setHour(int hour) {
        mHour = hour;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public List<OrderDeviceBean> getDeviceBeans() {
        return mDeviceBeans;
    }

    public void setDeviceBeans(List<OrderDeviceBean> deviceBeans) {
        mDeviceBeans = deviceBeans;
    }

    public OrderBookingVenueBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mImg);
        dest.writeString(this.mName);
        dest.writeString(this.mAddress);
        dest.writeString(this.mStartTime);
        dest.writeString(this.mEndTime);
        dest.writeString(this.mHourMoney);
        // The hour count is the only int and is written between strings, so the constructor must
        // call readInt at exactly this point.
        dest.writeInt(this.mHour);
        dest.writeString(this.mDate);
        dest.writeString(this.mId);
        // Each device is written through its own writeToParcel. A null list is written as a length
        // of -1.
        dest.writeTypedList(this.mDeviceBeans);
    }

    /**
     * Mirrors writeToParcel field for field. Reordering either side shifts every later value.
     */
    protected OrderBookingVenueBean(Parcel in) {
        this.mImg = in.readString();
        this.mName = in.readString();
        this.mAddress = in.readString();
        this.mStartTime = in.readString();
        this.mEndTime = in.readString();
        this.mHourMoney = in.readString();
        this.mHour = in.readInt();
        this.mDate = in.readString();
        this.mId = in.readString();
        // Rebuilds the devices with OrderDeviceBean.CREATOR. This gives null when a null list was
        // written, and an empty list when an empty one was.
        this.mDeviceBeans = in.createTypedArrayList(OrderDeviceBean.CREATOR);
    }

    /**
     * Android calls this to rebuild a bean, or an array of them, from a Parcel, for example when
     * one is read from an Intent extra.
     */
    public static final Parcelable.Creator<OrderBookingVenueBean> CREATOR = new Parcelable.Creator<OrderBookingVenueBean>() {
        @Override
        public OrderBookingVenueBean createFromParcel(Parcel source) {
            return new OrderBookingVenueBean(source);
        }

        @Override
        public OrderBookingVenueBean[] newArray(int size) {
            return new OrderBookingVenueBean[size];
        }
    };
}
