/*
 * Describes an order built from the cart: a points deduction, the delivery address, and one
 * OrderShoppingCartBean per shop with its coupon, totals and goods. Most fields are read-only. In
 * each shop group only the message, coupon id, coupon money and amount fee have setters, so those
 * four are the only values the shown code lets a caller change.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ShopCartOrderBean {
    /**
     * A double, while integralNum beside it is a String; the class does not relate the two.
     */
    private double integralDeduction;
    private String integralNum;
    private OrderAddressBean orderAddress;
    private List<OrderShoppingCartBean> orderShoppingCart;

    public double getIntegralDeduction() {
        return integralDeduction;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public OrderAddressBean getOrderAddress() {
        return orderAddress;
    }

    public List<OrderShoppingCartBean> getOrderShoppingCart() {
        return orderShoppingCart;
    }

    /**
     * A fuller address than ShopOrderBean.OrderAddressBean, with an id and separate province, city
     * and county.
     */
    public static class OrderAddressBean {
        private String addressId;
        private String personName;
        private String phone;
        private String province;
        private String city;
        private String county;
        private String addressInfo;

        public String getAddressId() {
            return addressId;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddressInfo() {
            return addressInfo;
        }
    }

    /**
     * One shop's part of the order.
     */
    public static class OrderShoppingCartBean {
        private String leavingMessage;
        private String couponId;
        /**
         * couponMoney, amountFee and sumMoney are Strings here, unlike the double amountFee of
         * OrderStoreBean, so any arithmetic on them needs parsing first.
         */
        private String couponMoney;
        private String amountFee;
        private String sumMoney;
        private String shopName;
        private String shopId;
        /**
         * The element type is the coupon class nested in GoodsDetailsBean.
         */
        private List<GoodsDetailsBean.CouponListBean> couponList;
        private List<GoodsListBean> goodsList;

        public String getLeavingMessage() {
            return leavingMessage;
        }

        public void setLeavingMessage(String leavingMessage) {
            this.leavingMessage = leavingMessage;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getAmountFee() {
            return amountFee;
        }

        /**
         * Sets only the stored text. sumMoney is not recomputed, so after a coupon change the
         * caller must keep the figures consistent itself.
         */
        public void setAmountFee(String amountFee) {
            this.amountFee = amountFee;
        }

        public String getSumMoney() {
            return sumMoney;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopId() {
            return shopId;
        }

        public List<GoodsDetailsBean.CouponListBean> getCouponList() {
            return couponList;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * Shares its simple name with the GoodsListBean classes in ProductCategoryBean and
         * ShoppingCartBean but is a separate type, so code that uses more than one must qualify
         * the name.
         */
        public static class GoodsListBean {
            private String goodsImg;
            private String goodsDetails;
            private String goodsName;
            private double currentPrice;
            private double originalPrice;
            /**
             * An int count alongside double prices.
             */
            private int goodsNum;

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsDetails() {
                return goodsDetails;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getCurrentPrice() {
                return currentPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }
        }
    }
}
