/*
 * Holds member, goods, store and site ids plus goodsNum, all as strings fixed at construction.
 */
package com.cynenia.clientservice.entity;

public class AddGoodsBean {
    private String memberId;
    private String goodsId;
    private String storeId;
    private String siteId;
    private String goodsNum;

    /**
     * goodsNum is a string and is not checked for being numeric.
     */
    public AddGoodsBean(String memberId, String goodsId, String storeId, String siteId, String goodsNum) {
        this.memberId = memberId;
        this.goodsId = goodsId;
        this.storeId = storeId;
        this.siteId = siteId;
        this.goodsNum = goodsNum;
    }
}
