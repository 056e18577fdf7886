/*
 * Carries a password and a memberId, set once in the constructor, with no accessors.
 */
package com.cynenia.clientservice.bean;

public class forgetPayPswE {
    private String password;
    private String memberId;

    public forgetPayPswE(String password, String memberId) {
        this.password = password;
        this.memberId = memberId;
    }
}
