/*
 * Holds one describe string that can only be read; nothing in the class sets it.
 */
package com.cynenia.clientservice.bean;

public class SignRuleBean {
    private String describe;

    public String getDescribe() {
        return describe;
    }
}
