/*
 * Wraps a list of CompanyInfoBean, whose nested class declares no fields of its own.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class ComPanyBean {
    private List<CompanyInfoBean> companyInfo;

    public List<CompanyInfoBean> getCompanyInfo() {
        return companyInfo;
    }

    public static class CompanyInfoBean {
    }
}
