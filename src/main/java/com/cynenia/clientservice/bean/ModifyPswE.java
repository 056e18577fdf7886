/*
 * Carries member id, old password and new password, set once by the constructor; nothing here
 * compares the two passwords.
 */
package com.cynenia.clientservice.bean;

public class ModifyPswE {
    private String memberId;
    private String oldPassword;
    private String newPassword;

    public ModifyPswE(String memberId, String oldPassword, String newPassword) {
        this.memberId = memberId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
