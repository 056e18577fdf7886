/*
 * Holds identity card data, all as strings: name, issuing authority, ID number, gender, ethnic,
 * birthday, address and the paths of the front and rear card images. It implements Serializable so
 * a whole instance can go through Java serialization.
 */
package com.cynenia.clientservice.fresh.user.setting.bean;

import java.io.Serializable;

/**
 * Every field is a String, so default serialization covers the whole object; adding a field of a
 * non-serializable type would make writing an instance fail.
 */
public class IdentityBean implements Serializable {

    private String name;
    private String issueAuthority;
    private String idNumber;
    private String gender;
    private String ethnic;
    /**
     * Both card paths are plain text; this class does not check that anything exists at them.
     */
    private String cardRearPath;
    private String cardFrontPath;
    /**
     * Birthday is text here, but it is a long in PersonInformation, so moving a value between the
     * two classes needs a conversion.
     */
    private String birthday;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getCardRearPath() {
        return cardRearPath;
    }

    public void setCardRearPath(String cardRearPath) {
        this.cardRearPath = cardRearPath;
    }

    public String getCardFrontPath() {
        return cardFrontPath;
    }

    public void setCardFrontPath(String cardFrontPath) {
        this.cardFrontPath = cardFrontPath;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
