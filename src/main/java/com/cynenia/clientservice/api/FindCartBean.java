/*
 * Holds a shopping-cart result: a list of cart ids and a list of cart items. Each item carries
 * product and shop data plus three display flags used by the cart list. The product fields only
 * store and return values, while the flags start with defaults that the list code changes through
 * their setters.
 */
package com.cynenia.clientservice.api;

import java.util.List;

public class FindCartBean {


    /**
     * Cart ids kept as strings; nothing here ties their order to the items in OrderShoppingCart,
     * and the list is null until set.
     */
    private List<String> cartId;
    /**
     * Items of the cart, one per product line; null until setOrderShoppingCart is called.
     */
    private List<OrderShoppingCartBean> OrderShoppingCart;

    public List<String> getCartId() {
        return cartId;
    }

    public void setCartId(List<String> cartId) {
        this.cartId = cartId;
    }

    public List<OrderShoppingCartBean> getOrderShoppingCart() {
        return OrderShoppingCart;
    }

    public void setOrderShoppingCart(List<OrderShoppingCartBean> OrderShoppingCart) {
        this.OrderShoppingCart = OrderShoppingCart;
    }

    /**
     * One product line in the cart; declared static, so it can be created without an enclosing
     * FindCartBean.
     */
    public static class OrderShoppingCartBean {
        /**
         * goodsDetails 商品详情
         goodsSpec 商品规格
         originalPrice 商品原价
         shopName 商铺名称
         goodsId 商品id
         goodsName 商品名称
         goodsImg 商品图片
         saleCount 月销售数量
         goodsNum 购买数量
         currentPrice 现价
         covertExplain 现价说明
         shopId 商铺id
         shoppingMethod 购物方式 商品的购物方式说明（例如 积分兑换,积分抵扣,现金支付等）
         */
        private String goodsDetails;
        private String goodsSpec;
        /**
         * The original price is an int while currentPrice is a String, so comparing or showing the
         * two together needs a conversion.
         */
        private int originalPrice;
        private String shopName;
        private String goodsName;
        private String goodsId;
        private String goodsImg;
        private int saleCount;
        private int goodsNum;
        private String currentPrice;
        private String covertExplain;
        private String shopId;
        /**
         * Declared as Object, so whatever value is stored comes back untyped and callers must
         * check its type before use.
         */
        private Object shoppingMethod;

        public String getGoodsDetails() {
            return goodsDetails;
        }

        public void setGoodsDetails(String goodsDetails) {
            this.goodsDetails = goodsDetails;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getCovertExplain() {
            return covertExplain;
        }

        public void setCovertExplain(String covertExplain) {
            this.covertExplain = covertExplain;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public Object getShoppingMethod() {
            return shoppingMethod;
        }

        public void setShoppingMethod(Object shoppingMethod) {
            this.shoppingMethod = shoppingMethod;
        }
        //购物车item 中的布局的选择状态
        private boolean isSelect=true;

        /**
         * Starts true, so every new item shows as selected until setSelect(false) is called.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        //购物车 中商铺布局的选择状态
        private boolean isShopSelect=true;

        /**
         * Also starts true and is independent of isSelect; changing one flag leaves the other as
         * it was.
         */
        public boolean isShopSelect() {
            return isShopSelect;
        }

        public void setShopSelect(boolean shopSelect) {
            isShopSelect = shopSelect;
        }

        //用来实现第一个要增加 表头，后边的不需要 2 第一个 1 非第一个
        private int isFirst=2;

        /**
         * Starts at 2, so each new item counts as the first of its group, and shows the header,
         * until it is set to 1.
         */
        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

    }
}
