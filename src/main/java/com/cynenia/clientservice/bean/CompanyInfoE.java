/*
 * Groups three lists, companies, services and trades, read through getters only.
 * GoodsCompanyListBean gives id, name and image strings for each company, and TradeListBean gives
 * a type id and name pair for each trade.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class CompanyInfoE {
    private List<GoodsCompanyListBean> goodsCompanyList;
    private List<ServiceListBean> serviceList;
    private List<TradeListBean> tradeList;

    public List<GoodsCompanyListBean> getGoodsCompanyList() {
        return goodsCompanyList;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public List<TradeListBean> getTradeList() {
        return tradeList;
    }

    public static class GoodsCompanyListBean {
        private String companyId;
        private String companyName;
        private String companyImg;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyImg() {
            return companyImg;
        }
    }

    /**
     * Has the same id and name shape as CommentTypeE.TypeListBean but is a separate type, so
     * values cannot be passed between the two.
     */
    public static class TradeListBean {
        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
