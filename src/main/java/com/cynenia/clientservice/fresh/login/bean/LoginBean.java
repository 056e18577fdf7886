/*
 * Holds a member's profile: identity, contact, personal details, employee and company links, and
 * several flag-like fields. Every field is a String, including the is-prefixed flags and the
 * wallet status, so none has a default beyond null and callers compare text rather than booleans
 * or numbers. Nothing here validates fields or ties one field to another, and the class is a plain
 * getter and setter holder.
 */
package com.cynenia.clientservice.fresh.login.bean;

public class LoginBean {

    /**
     * Member id, distinct from employeeId and companyId, which are separate strings that may each
     * be null on their own.
     */
    private String id;
    private String username;
    private String tel;
    /**
     * Kept apart from username and tel, and the class sets no rule that it equals either of them.
     */
    private String loginUser;
    private String memberType;
    private String gender;
    /**
     * Stored as a plain string, and no date format is enforced here.
     */
    private String birthday;
    private String headPortrait;
    private String employeeId;
    private String employeeName;
    private String companyId;
    private String companyName;
    private String companyAddress;
    /**
     * The is-prefixed fields and walletStatus hold text values, so a check such as whether the
     * member is an admin must compare against an exact string and handle null, since no boolean
     * conversion exists here.
     */
    private String isAdmin;
    private String isVip;
    private String isPayPassword;
    private String walletStatus;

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

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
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

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(String isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public String getWalletStatus() {
        return walletStatus;
    }

    public void setWalletStatus(String walletStatus) {
        this.walletStatus = walletStatus;
    }
}
