/*
 * Describes an order summary: a points value, a short delivery address and a flat list of cart
 * rows. Each row holds one shop and one goods entry together. There are getters only, no setters.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ShopOrderBean {
    /**
     * Kept as text, unlike the double points deduction in ShopCartOrderBean.
     */
    private String integral;
    private OrderAddressBean orderAddress;
    private List<OrderShoppingCartBean> orderShoppingCart;

    public String getIntegral() {
        return integral;
    }

    public OrderAddressBean getOrderAddress() {
        return orderAddress;
    }

    public List<OrderShoppingCartBean> getOrderShoppingCart() {
        return orderShoppingCart;
    }

    /**
     * Only a name, a phone and one address line, with no id or region fields.
     */
    public static class OrderAddressBean {
        private String personName;
        private String phone;
        private String addressInfo;

        public String getPersonName() {
            return personName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddressInfo() {
            return addressInfo;
        }
    }

    public static class OrderShoppingCartBean {
        private String shopId;
        private String shopName;
        private String shopImg;
        private String goodsName;
        private String goodsImg;
        /**
         * The types are mixed: the count is a String and the price an int. A line total therefore
         * needs parsing and cannot carry fractions.
         */
        private String goodsNum;
        private int currentPrice;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public int getCurrentPrice() {
            return currentPrice;
        }
    }
}
