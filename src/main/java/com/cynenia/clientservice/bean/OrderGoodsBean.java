/*
 * Holds one line item of an order: name, image, status, a current and an original price, and a
 * quantity. Every value is set and read through plain setters and getters, with no checks between
 * them.
 */
package com.cynenia.clientservice.bean;

public class OrderGoodsBean {

    private String goodsName;
    private String goodsImg;
    private String status;
    /**
     * Both prices are doubles, so sums can carry binary rounding error. Nothing here ties
     * goodsPrice to originalPrice or keeps either one non-negative.
     */
    private double goodsPrice;
    private double originalPrice;
    /**
     * An int quantity; a zero or negative count is stored as given.
     */
    private int goodsNum;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
