/*
 * Pairs a list of broadcast items, which reuses BannerBean's nested BroadcastBean type, with a
 * list of enterprise type entries made of a name and an id.
 */
package com.cynenia.clientservice.fresh.service.corporateservices.bean;

import com.cynenia.clientservice.fresh.home.bean.BannerBean;
import java.util.List;

public class EnterpriseInfoBroadcast {

    private List<BannerBean.BroadcastBean> broadcast;
    /**
     * The two lists are independent and may differ in length or be null separately.
     */
    private List<EnterpriseTypeBean> enterpriseType;

    public List<BannerBean.BroadcastBean> getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(List<BannerBean.BroadcastBean> broadcast) {
        this.broadcast = broadcast;
    }

    public List<EnterpriseTypeBean> getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(List<EnterpriseTypeBean> enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    /**
     * A name and id pair, and nothing here orders or deduplicates entries.
     */
    public static class EnterpriseTypeBean {

        private String typeName;
        private String id;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
