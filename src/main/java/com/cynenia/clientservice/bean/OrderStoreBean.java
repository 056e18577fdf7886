/*
 * Groups one order from one shop: its ids, shop contact, purchase time, status and total, plus the
 * list of OrderGoodsBean line items. Every field is a plain property with a getter and a setter.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class OrderStoreBean {

    private String orderId;
    private String orderNumber;
    private String shopName;
    private String shopTelephone;
    /**
     * Held as text; the class neither parses nor checks its format.
     */
    private String shoppingTime;
    private String status;
    /**
     * The class does not compute this double total from the goods list, so the two can disagree.
     */
    private double amountFee;
    /**
     * The setter keeps the caller's list itself and the getter hands back that same list, so a
     * change made through either side shows in this order. It stays null until set.
     */
    private List<OrderGoodsBean> orderGoodsLists;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopTelephone() {
        return shopTelephone;
    }

    public void setShopTelephone(String shopTelephone) {
        this.shopTelephone = shopTelephone;
    }

    public String getShoppingTime() {
        return shoppingTime;
    }

    public void setShoppingTime(String shoppingTime) {
        this.shoppingTime = shoppingTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmountFee() {
        return amountFee;
    }

    public void setAmountFee(double amountFee) {
        this.amountFee = amountFee;
    }

    public List<OrderGoodsBean> getOrderGoodsLists() {
        return orderGoodsLists;
    }

    public void setOrderGoodsLists(List<OrderGoodsBean> orderGoodsLists) {
        this.orderGoodsLists = orderGoodsLists;
    }
}
