/*
 * Bundles the arguments of one purchase request, member, site, goods, store, quantity and paging,
 * set once by the constructor with no accessors.
 */
package com.cynenia.clientservice.bean;

public class BuyNowBean {
    private String memberId;
    private String siteId;
    private String goodsId;
    private String storeId;
    /**
     * A primitive int, unlike the string paging values; the constructor stores it unchecked, zero
     * or negative included.
     */
    private int goodsNum;
    private String pageSize;
    private String pageNumber;

    public BuyNowBean(String memberId, String siteId, String goodsId, String storeId, int goodsNum, String pageSize, String pageNumber) {
        this.memberId = memberId;
        this.siteId = siteId;
        this.goodsId = goodsId;
        this.storeId = storeId;
        this.goodsNum = goodsNum;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }
}
