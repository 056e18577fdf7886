/*
 * Carries site, member and goods ids plus a status string, assigned once in the constructor and
 * not readable through this class.
 */
package com.cynenia.clientservice.bean;

public class CollectionGoodsBean {
    private String siteId;
    private String memberId;
    private String goodsId;
    private String status;

    public CollectionGoodsBean(String siteId, String memberId, String goodsId, String status) {
        this.siteId = siteId;
        this.memberId = memberId;
        this.goodsId = goodsId;
        this.status = status;
    }
}
