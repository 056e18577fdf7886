/*
 * Builds an order lookup request through setters only: site and member ids plus lists of goods ids
 * and cart ids.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class FindOrderBean {
    private String siteId;
    private String memberId;
    private List<String> goodsId;
    /**
     * No check ties the length of cartId to that of goodsId.
     */
    private List<String> cartId;

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setGoodsId(List<String> goodsId) {
        this.goodsId = goodsId;
    }

    public void setCartId(List<String> cartId) {
        this.cartId = cartId;
    }
}
