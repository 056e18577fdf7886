/*
 * Request carrying four values: company, site, user and type. They are supplied after construction
 * through setCompanyAttentionData and are all null until then. getObservable forwards them to
 * HttpService.CompanyAttention.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class CompanyAttentionApi extends ApiBean {

    private String siteId;
    private String companyId;
    private String userId;
    private String type;

    public CompanyAttentionApi() {
        super.initSet("CompanyAttentionApi");
    }

    /**
     * Takes companyId before siteId, unlike the field order above; the HttpService call also
     * passes companyId, siteId, userId, type in that order.
     */
    public void setCompanyAttentionData(String companyId, String siteId, String userId, String type) {
        this.siteId = siteId;
        this.companyId = companyId;
        this.userId = userId;
        this.type = type;
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.CompanyAttention(this.companyId, this.siteId, this.userId, this.type);
    }
}
