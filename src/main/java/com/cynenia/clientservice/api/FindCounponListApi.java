/*
 * Lists a user's coupons for a site, filtered by the verification value; all three values are
 * fixed at construction.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：查询优惠券  更加登入状态显示与不显示列表
 */
public class FindCounponListApi extends ApiBean {
    private String siteId;
    private String verification;
    private String userId;
    private int pageNumber=1;
    private int pageSize=8;

    public FindCounponListApi(String siteId, String verification, String userId) {
        this.siteId = siteId;
        this.verification = verification;
        this.userId = userId;
        super.initSet("FindCounponListApi");
    }
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        // The call order is userId, siteId, verification, which differs from the constructor's
        // siteId, verification, userId order.
        return retrofit.findUserCouponCard(userId, siteId,verification);
    }
}
