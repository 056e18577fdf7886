/*
 * Fetches a paged list of suggested products for a member and site, eight items per page.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：积分商品  猜你喜欢
 */
public class FindGoodsLikeApi extends ApiBean {
    private String memberId ;
    private String siteId ;
    private int pageSize = 8;
    private int pageNumber = 1;

    public FindGoodsLikeApi(int pageNumber, String memberId, String siteId) {
        this.pageNumber=pageNumber;
        this.memberId = memberId;
        this.siteId = siteId;
        super.initSet("FindGoodsLikeApi");
    }
    /**
     * Replaces only the page; memberId and siteId stay as set by the constructor, so paging never
     * switches to another member.
     */
    public void setPageNumber(int pageNumber, String userId) {
        this.pageNumber = pageNumber;
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findGoodsLike( pageSize ,  pageNumber, memberId, siteId );
    }
}
