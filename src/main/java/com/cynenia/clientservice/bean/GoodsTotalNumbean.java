/*
 * Holds one int shopping-cart count, which stays 0 until its setter is called.
 */
package com.cynenia.clientservice.bean;

public class GoodsTotalNumbean {

    private int countShoppingCart;

    public int getCountShoppingCart() {
        return countShoppingCart;
    }

    public void setCountShoppingCart(int countShoppingCart) {
        this.countShoppingCart = countShoppingCart;
    }
}
