/*
 * Read-only order record: user name, phone, address, freight, order number, end and create times,
 * four money amounts, a status code and one store. The store owns a shop name and a list of
 * ordered goods, each with a name, image, count and price, so the order reaches its goods through
 * getStore().getOrderGoodsLists().
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class OrderDetailsE {
    private String userName;
    private String phone;
    private String addressInfo;
    private String freight;
    private String orderNumber;
    private String endTime;
    private String createTime;
    /**
     * The four amounts are separate doubles; nothing here derives amountPayable from the fee and
     * the deductions, so each is shown as stored.
     */
    private double orderFee;
    private double couponCardDeduction;
    private double integralDeduction;
    private double amountPayable;
    /**
     * An int that reads 0 when absent; its codes are not defined in this class.
     */
    private int status;
    private StoreBean store;

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getFreight() {
        return freight;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getOrderFee() {
        return orderFee;
    }

    public double getCouponCardDeduction() {
        return couponCardDeduction;
    }

    public double getIntegralDeduction() {
        return integralDeduction;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public int getStatus() {
        return status;
    }

    public StoreBean getStore() {
        return store;
    }

    public static class StoreBean {
        private String shopName;
        private List<OrderGoodsListsBean> orderGoodsLists;

        public String getShopName() {
            return shopName;
        }

        public List<OrderGoodsListsBean> getOrderGoodsLists() {
            return orderGoodsLists;
        }

        public static class OrderGoodsListsBean {
            private String goodsName;
            private String goodsImg;
            /**
             * goodsNum is a string while goodsPrice is a double, so a line total needs the count
             * parsed first.
             */
            private String goodsNum;
            private double goodsPrice;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }
        }
    }
}
