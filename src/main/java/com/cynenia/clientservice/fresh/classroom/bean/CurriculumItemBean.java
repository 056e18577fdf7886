/*
 * Holds one course list item as plain getters and setters with no logic: id, img, title, describe,
 * remark, price, creator and introduce, all Strings that stay null until set.
 */
package com.cynenia.clientservice.fresh.classroom.bean;

public class CurriculumItemBean {

    private String id;
    private String img;
    private String title;
    private String describe;
    private String remark;
    /**
     * A String, so the price text is stored exactly as received, and no number formatting or
     * arithmetic happens here.
     */
    private String price;
    private String creator;
    /**
     * Separate from describe and remark; the class never merges them or derives one from another.
     */
    private String introduce;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
