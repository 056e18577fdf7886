/*
 * Carries one company product bean for detail row type 1; DetailsAdapter shows its details, name
 * and URL, or placeholder text when the bean is null.
 */
package com.cynenia.clientservice.fresh.service.enterprise.entity;

import com.cynenia.clientservice.fresh.service.enterprise.bean.FreshEnterpriseDetailBean;

public class OneDetailsEntity extends BaseDetailsEntity {
    private FreshEnterpriseDetailBean.CompanyProductBean mBean;

    public OneDetailsEntity(FreshEnterpriseDetailBean.CompanyProductBean bean) {
        mBean = bean;
    }

    public FreshEnterpriseDetailBean.CompanyProductBean getBean() {
        return mBean;
    }

    public void setBean(FreshEnterpriseDetailBean.CompanyProductBean bean) {
        mBean = bean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
