/*
 * Carries the business data for detail row type 2; when it is null, DetailsAdapter hides the info
 * block and shows an empty view instead.
 */
package com.cynenia.clientservice.fresh.service.enterprise.entity;

import com.cynenia.clientservice.fresh.service.enterprise.bean.BusinessBean;

public class TwoDetailsEntity extends BaseDetailsEntity {
    private BusinessBean mBusinessBean;

    public TwoDetailsEntity(BusinessBean businessBean) {
        mBusinessBean = businessBean;
    }

    public BusinessBean getBusinessBean() {
        return mBusinessBean;
    }

    public void setBusinessBean(BusinessBean businessBean) {
        mBusinessBean = businessBean;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
