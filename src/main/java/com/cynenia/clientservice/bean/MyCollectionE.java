/*
 * Holds a list of saved goods, each with goods id, name, image and current price as strings.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class MyCollectionE {
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class GoodsListBean {
        private String goodsId;
        private String goodsName;
        private String img;
        /**
         * Stored as a string, so sorting or summing prices needs parsing first.
         */
        private String currentPrice;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImg() {
            return img;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }
    }
}
