/*
 * Builds a profile update through setters only: id, user name, phone, birthday, gender and head
 * portrait strings. There are no getters, and any setter left uncalled leaves its field null.
 */
package com.cynenia.clientservice.bean;

public class ModifyPersonBean {
    private String id;
    private String username;
    private String tel;
    private String birthday;
    private String gender;
    private String headPortrait;

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
