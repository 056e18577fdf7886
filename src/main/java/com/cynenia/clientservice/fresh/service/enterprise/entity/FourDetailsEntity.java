/*
 * Holds the company product list for detail row type 4; DetailsAdapter reads the product images
 * into a banner and shows one placeholder page when the list is null or empty.
 */
package com.cynenia.clientservice.fresh.service.enterprise.entity;

import com.cynenia.clientservice.fresh.service.enterprise.bean.FreshEnterpriseDetailBean;

import java.util.List;

public class FourDetailsEntity extends BaseDetailsEntity {
    private List<FreshEnterpriseDetailBean.CompanyProductBean> mList;

    public FourDetailsEntity(List<FreshEnterpriseDetailBean.CompanyProductBean> list) {
        mList = list;
    }

    public List<FreshEnterpriseDetailBean.CompanyProductBean> getList() {
        return mList;
    }

    public void setList(List<FreshEnterpriseDetailBean.CompanyProductBean> list) {
        mList = list;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
