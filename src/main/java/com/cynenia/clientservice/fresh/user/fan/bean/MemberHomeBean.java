/*
 * Plain data holder for one member's home page: follow and fan counts, topic count, image and logo
 * paths, company name, VIP marker and display and follow flags, each set and read through its own
 * accessor pair.
 */
package com.cynenia.clientservice.fresh.user.fan.bean;

public class MemberHomeBean {
    private int attention;
    private String backgroundImg;
    private String companyLogo;
    private String companyName;
    private boolean display;
    private int fans;
    private String headPortrait;
    /**
     * The getter for this flag is named isIsAttention, so JavaBeans introspection derives the
     * property name "isAttention" from it.
     */
    private boolean isAttention;
    /**
     * Held as a String, unlike the boolean flags, so callers compare its text rather than test it
     * as a flag.
     */
    private String isVip;
    private int topicNum;
    private String userName;

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    public void setIsAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }
}
