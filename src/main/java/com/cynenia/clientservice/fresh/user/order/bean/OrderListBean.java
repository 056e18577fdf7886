/*
 * Holds one order list entry as plain properties with no logic: status, price, preferential price,
 * order number, name, image, id and creation time.
 */
package com.cynenia.clientservice.fresh.user.order.bean;

public class OrderListBean {

    private String status;
    private String price;
    private String preferentialPrice;
    /**
     * This field corresponds to num in RefundMeetingOrder.ResultBean, so code filling both types
     * from one source must map the two names separately.
     */
    private String orderNumber;
    private String name;
    private String img;
    private String id;
    /**
     * A primitive long, so a missing value reads as 0.
     */
    private long createTime;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
