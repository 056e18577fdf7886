/*
 * Holds a user's profile as plain properties with no logic: username, nickName, mobile, idCard,
 * headportrait, gender, birthday and account.
 */
package com.cynenia.clientservice.fresh.user.setting.bean;

public class PersonInformation {

    private String username;
    private String nickName;
    private String mobile;
    private String idCard;
    /**
     * It is spelled with a lowercase p, so the property is "headportrait", not the "headPortrait"
     * used in VisitorRecord and AttentionOrFanBean; any name-based mapper must use this exact
     * spelling.
     */
    private String headportrait;
    private String gender;
    /**
     * A primitive long, so an absent birthday reads as 0; IdentityBean keeps its birthday as a
     * String instead.
     */
    private long birthday;
    private String account;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
