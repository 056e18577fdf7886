/*
 * Holds twelve string values describing a user, each in a private field with a getter and setter
 * and no other logic. Every field is null until it is set. Ten of them match SPUtils.putUserInfo
 * parameters: id matches userId, username matches userName, and tel, headPortrait, memberType,
 * walletStatus, companyName, companyAddress, employeeId and loginUser match by name. gender and
 * birthday have no stored counterpart there.
 */
package com.cynenia.library.entity;

/**
 * 登录用户信息（登录、绑定手机、个人资料接口返回）
 */
public class UserInfoBean {

    private String id;
    private String username;
    private String tel;
    /**
     * gender and birthday are kept as plain strings; nothing here parses or checks them.
     */
    private String gender;
    private String birthday;
    private String headPortrait;
    private String memberType;
    private String walletStatus;
    private String companyName;
    private String companyAddress;
    private String employeeId;
    /**
     * Separate from username and id; BaseActivity.getLoginUser reads the stored copy under the
     * same key, loginUser.
     */
    private String loginUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(String walletStatus) {
        this.walletStatus = walletStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }
}
