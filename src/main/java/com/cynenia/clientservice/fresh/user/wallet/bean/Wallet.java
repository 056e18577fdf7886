/*
 * Holder for a single money value, kept as a String.
 */
package com.cynenia.clientservice.fresh.user.wallet.bean;

public class Wallet {

    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
