/*
 * Carries what the payment screen needs for one or more orders: the total to pay, an order id, the
 * order numbers, and the ids of a discount and a coupon. It is passed along as a Parcelable.
 * OrderHolder builds one for an unpaid order by setting the total, the id and a single-element
 * number list, then hands it to FreshUtils.startPayActivity. The Parcel layout is totalPrice, id,
 * the number list, vipId, then ruleId.
 */
package com.cynenia.clientservice.fresh.user.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderInfoBean implements Parcelable {

    /**
     * 付款总金额.
     */
    private String totalPrice;

    /**
     * id.
     */
    private String id;

    /**
     * 订单编号.
     */
    private List<String> orderNumberList;

    /**
     * 可用优惠id
     */
    private String vipId;

    /**
     * 可用优惠券id
     */
    private String ruleId;


    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getOrderNumberList() {
        return orderNumberList;
    }

    public void setOrderNumberList(List<String> orderNumberList) {
        this.orderNumberList = orderNumberList;
    }

    public OrderInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below must read these fields in this same order.
        dest.writeString(this.totalPrice);
        dest.writeString(this.id);
        // Writes the whole list with its length. A null list is written as -1, and
        // createStringArrayList turns that back into null.
        dest.writeStringList(this.orderNumberList);
        dest.writeString(this.vipId);
        dest.writeString(this.ruleId);
    }

    /**
     * Reads the fields back in the order writeToParcel used. The vipId and ruleId that OrderHolder
     * never sets come back null.
     */
    protected OrderInfoBean(Parcel in) {
        this.totalPrice = in.readString();
        this.id = in.readString();
        this.orderNumberList = in.createStringArrayList();
        this.vipId = in.readString();
        this.ruleId = in.readString();
    }

    public static final Parcelable.Creator<OrderInfoBean> CREATOR = new Parcelable.Creator<OrderInfoBean>() {
        @Override
        public OrderInfoBean createFromParcel(Parcel source) {
            return new OrderInfoBean(source);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            return new OrderInfoBean[size];
        }
    };
}
