/*
 * Carries a member id and two password strings, set only through the constructor; the class offers
 * no getters or setters.
 */
package com.cynenia.clientservice.bean;

public class PayPswE {
    private String memberId;
    private String password;
    private String password2;

    public PayPswE(String memberId, String password, String password2) {
        this.memberId = memberId;
        this.password = password;
        this.password2 = password2;
    }
}
