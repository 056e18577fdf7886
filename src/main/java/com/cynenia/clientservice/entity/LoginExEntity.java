/*
 * Username and password pair that setters can fill; the class declares no getters.
 */
package com.cynenia.clientservice.entity;

public class LoginExEntity {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
