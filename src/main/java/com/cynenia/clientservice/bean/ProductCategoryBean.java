/*
 * Holds a product listing: a list of goods and a list of store categories, each a nested type with
 * getters only. No method here assigns a field, so this code only ever reads the values.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ProductCategoryBean {
    /**
     * Null until filled by something outside these methods; the getter returns it as is, with no
     * empty-list default.
     */
    private List<GoodsListBean> goodsList;
    private List<StoreClassifyBean> storeClassify;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public List<StoreClassifyBean> getStoreClassify() {
        return storeClassify;
    }

    /**
     * One product entry, linked to its store by storeId and storeName.
     */
    public static class GoodsListBean {
        private String goodsId;
        private String name;
        private String img;
        private String storeId;
        private String storeName;
        /**
         * Stored as text, unlike the two double prices below, so it cannot be summed or compared
         * numerically without parsing.
         */
        private String saleCount;
        private double currentPrice;
        private double originalPrice;

        public String getGoodsId() {
            return goodsId;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }
    }

    public static class StoreClassifyBean {
        private String classifyId;
        private String classifyName;

        public String getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }
    }
}
