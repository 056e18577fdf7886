/*
 * Holds a cart grouped by shop, plus a total count; each group has its goods along with selection
 * and editing flags. The only setters are for the group and item selection flags and an item's
 * quantity, so those are the only values the shown code lets change.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ShoppingCartBean {
    private List<OrderShoppingCartBean> orderShoppingCart;
    /**
     * Stored as received and not recomputed from the groups' goods, so it can differ from their
     * summed quantities.
     */
    private int countShoppingCart;

    public List<OrderShoppingCartBean> getOrderShoppingCart() {
        return orderShoppingCart;
    }

    public int getCountShoppingCart() {
        return countShoppingCart;
    }

    public static class OrderShoppingCartBean {
        private String cartId;
        private String shopName;
        /**
         * Changed only by its own setter. Nothing here selects or clears the group's goods along
         * with it, so keeping group and item flags in step is the caller's job.
         */
        private boolean groupSelected;
        /**
         * Getter only, as on each item, so the shown code offers no way to change it.
         */
        private boolean editing;
        private List<GoodsListBean> goodsList;

        public String getCartId() {
            return cartId;
        }

        public String getShopName() {
            return shopName;
        }

        public boolean isGroupSelected() {
            return groupSelected;
        }

        public void setGroupSelected(boolean groupSelected) {
            this.groupSelected = groupSelected;
        }

        public boolean isEditing() {
            return editing;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {
            private String goodsId;
            private String goodsDetails;
            private String goodsImg;
            private String goodsName;
            private int goodsNum;
            private double currentPrice;
            private double originalPrice;
            private boolean childSelected;
            private boolean editing;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsDetails() {
                return goodsDetails;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            /**
             * Accepts any int, zero and negatives included, and leaves the prices and
             * countShoppingCart unchanged.
             */
            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public double getCurrentPrice() {
                return currentPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public boolean isChildSelected() {
                return childSelected;
            }

            public void setChildSelected(boolean childSelected) {
                this.childSelected = childSelected;
            }

            public boolean isEditing() {
                return editing;
            }
        }
    }
}
