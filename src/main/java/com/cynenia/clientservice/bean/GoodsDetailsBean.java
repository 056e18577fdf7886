/*
 * Holds the details of one goods item together with its store, images and coupons. The outer class
 * carries store and point data, StoreGoodsBean the product itself with a nested TablesBean, and
 * CouponListBean the coupons. Only CouponListBean implements Parcelable, so it alone can be
 * written into a Parcel. The outer class and StoreGoodsBean hold values through getters and
 * setters without any logic.
 */
package com.cynenia.clientservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The Parcel and Parcelable imports above serve only the nested CouponListBean.
 */
public class GoodsDetailsBean {

    private String address;
    private String storeId;
    /**
     * Point data is split: integralNum is an int and integralDeduction a double, and nothing here
     * relates the two.
     */
    private int integralNum;
    private String phone;
    /**
     * collection is a primitive boolean, so it reads false when never set.
     */
    private boolean collection;
    private String storeUrl;
    private double integralDeduction;
    private String storeLogo;
    private String storeName;
    private String storeClassify;
    /**
     * countComment is an int that stays 0 when never set.
     */
    private int countComment;
    /**
     * freight is a string rather than a number, so it must be parsed before any price arithmetic.
     */
    private String freight;
    private StoreGoodsBean storeGoods;
    /**
     * couponList holds the nested GoodsDetailsBean.CouponListBean, not the top-level
     * CouponListBean of the same package; the nested name shadows it inside this file.
     */
    private List<CouponListBean> couponList;
    /**
     * getImgList returns the stored list object itself, so changes made through it are seen by
     * this bean.
     */
    private List<String> imgList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public StoreGoodsBean getStoreGoods() {
        return storeGoods;
    }

    public void setStoreGoods(StoreGoodsBean storeGoods) {
        this.storeGoods = storeGoods;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public double getIntegralDeduction() {
        return integralDeduction;
    }

    public void setIntegralDeduction(double integralDeduction) {
        this.integralDeduction = integralDeduction;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreClassify() {
        return storeClassify;
    }

    public void setStoreClassify(String storeClassify) {
        this.storeClassify = storeClassify;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /**
     * StoreGoodsBean describes the product itself: prices are doubles, stock and sales counts are
     * ints, times are longs, and flags such as isSale and isDel are ints rather than booleans.
     */
    public static class StoreGoodsBean {

        private String id;
        private String goodsName;
        private String goodsSn;
        private int goodsNum;
        private String goodsDesc;
        private String goodsDetails;
        private int saleCount;
        private String goodsThums;
        /**
         * currentPrice and originalPrice are doubles, so 0.1 + 0.2 adds to 0.30000000000000004;
         * rounding is left to whoever displays or sums them.
         */
        private double currentPrice;
        private String goodsSpec;
        private int goodsType;
        private String covertExplain;
        private double originalPrice;
        private String covertReturn;
        /**
         * createTime and saleTime are longs with no unit stated here, and no conversion happens in
         * this class.
         */
        private long createTime;
        private long saleTime;
        /**
         * isSale and isDel are ints while TablesBean.isDel is a string, so the same-named flag
         * must be compared differently at each level: with == here and with equals on a string
         * there.
         */
        private int isSale;
        private int isDel;
        private int convertNum;
        private int integral;
        private String rank;
        private String goodsImg;
        /**
         * tables holds one nested TablesBean, not a list, and it is null until set.
         */
        private TablesBean tables;

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public long getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(long saleTime) {
            this.saleTime = saleTime;
        }

        public String getCovertExplain() {
            return covertExplain;
        }

        public void setCovertExplain(String covertExplain) {
            this.covertExplain = covertExplain;
        }

        public TablesBean getTables() {
            return tables;
        }

        public void setTables(TablesBean tables) {
            this.tables = tables;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public int getConvertNum() {
            return convertNum;
        }

        public void setConvertNum(int convertNum) {
            this.convertNum = convertNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public String getGoodsDetails() {
            return goodsDetails;
        }

        public void setGoodsDetails(String goodsDetails) {
            this.goodsDetails = goodsDetails;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }

        public String getGoodsThums() {
            return goodsThums;
        }

        public void setGoodsThums(String goodsThums) {
            this.goodsThums = goodsThums;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getCovertReturn() {
            return covertReturn;
        }

        public void setCovertReturn(String covertReturn) {
            this.covertReturn = covertReturn;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getIsSale() {
            return isSale;
        }

        public void setIsSale(int isSale) {
            this.isSale = isSale;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        /**
         * TablesBean holds a typeName with its own id, a pid string and a creation time; nothing
         * in this class resolves pid to another record.
         */
        public static class TablesBean {

            private String typeName;
            private String pid;
            private long createTime;
            private String id;
            private String isDel;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsDel() {
                return isDel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }
        }
    }

    /**
     * CouponListBean can be written into a Parcel and rebuilt from one. writeToParcel and the
     * Parcel constructor must handle the same fields in the same order, because a Parcel stores
     * values by position rather than by name.
     */
    public static class CouponListBean implements Parcelable {

        /**
         * Both flags are primitive booleans that default to false.
         */
        private boolean canUse;
        private boolean isGet;
        private String instructions;
        private String ruleTitle;
        private String purchaseInformation;
        private String detailsId;
        private String ruleDescribes;
        private long endTime;
        /**
         * discountMoney is a double here, whereas the coupon types in CouponBean and
         * CouponListBean keep it as a string.
         */
        private double discountMoney;
        private String title;
        private String couponId;
        private String couponSign;

        public boolean isCanUse() {
            return canUse;
        }

        public void setCanUse(boolean canUse) {
            this.canUse = canUse;
        }

        /**
         * The accessors for isGet are isGet() and setGet(), so the accessor names differ from the
         * field name.
         */
        public boolean isGet() {
            return isGet;
        }

        public void setGet(boolean get) {
            isGet = get;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getRuleTitle() {
            return ruleTitle;
        }

        public void setRuleTitle(String ruleTitle) {
            this.ruleTitle = ruleTitle;
        }

        public String getPurchaseInformation() {
            return purchaseInformation;
        }

        public void setPurchaseInformation(String purchaseInformation) {
            this.purchaseInformation = purchaseInformation;
        }

        public String getDetailsId() {
            return detailsId;
        }

        public void setDetailsId(String detailsId) {
            this.detailsId = detailsId;
        }

        public String getRuleDescribes() {
            return ruleDescribes;
        }

        public void setRuleDescribes(String ruleDescribes) {
            this.ruleDescribes = ruleDescribes;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponSign() {
            return couponSign;
        }

        public void setCouponSign(String couponSign) {
            this.couponSign = couponSign;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcelled data contains no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean is written as one byte, 1 for true and 0 for false: canUse true and
            // isGet false write the bytes 1 then 0.
            dest.writeByte(this.canUse ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isGet ? (byte) 1 : (byte) 0);
            // writeString accepts null, so a missing text field is written as null and comes back
            // as null.
            dest.writeString(this.instructions);
            dest.writeString(this.ruleTitle);
            dest.writeString(this.purchaseInformation);
            dest.writeString(this.detailsId);
            dest.writeString(this.ruleDescribes);
            // endTime and discountMoney are written at their own widths, a long and then a double;
            // reading them in another order or type would shift every later field.
            dest.writeLong(this.endTime);
            dest.writeDouble(this.discountMoney);
            dest.writeString(this.title);
            dest.writeString(this.couponId);
            dest.writeString(this.couponSign);
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-argument constructor, so this
         * empty one keeps new CouponListBean() available, with every field at its default.
         */
        public CouponListBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; adding a field means
         * inserting it at the same position in both places.
         */
        protected CouponListBean(Parcel in) {
            // Any nonzero byte reads as true, so the bytes 1 and 0 from writeToParcel become true
            // and false.
            this.canUse = in.readByte() != 0;
            this.isGet = in.readByte() != 0;
            this.instructions = in.readString();
            this.ruleTitle = in.readString();
            this.purchaseInformation = in.readString();
            this.detailsId = in.readString();
            this.ruleDescribes = in.readString();
            this.endTime = in.readLong();
            this.discountMoney = in.readDouble();
            this.title = in.readString();
            this.couponId = in.readString();
            this.couponSign = in.readString();
        }

        /**
         * The framework looks up this static CREATOR field to rebuild instances from a Parcel.
         * createFromParcel delegates to the Parcel constructor, and newArray allocates a typed
         * array of the requested size, filled with nulls.
         */
        public static final Parcelable.Creator<CouponListBean> CREATOR = new Parcelable.Creator<CouponListBean>() {
            @Override
            public CouponListBean createFromParcel(Parcel source) {
                return new CouponListBean(source);
            }

            @Override
            public CouponListBean[] newArray(int size) {
                return new CouponListBean[size];
            }
        };
    }
}
