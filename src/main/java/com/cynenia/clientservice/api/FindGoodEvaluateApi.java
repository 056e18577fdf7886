/*
 * Lists the reviews of one product in a site, eight per page, with the page chosen at
 * construction.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：积分商品商品评价列表
 */
public class FindGoodEvaluateApi extends ApiBean {
    private String goodsId;
    private int pageSize = 8;
    private int pageNumber = 1;
    private String siteId ;

    public FindGoodEvaluateApi(String goodsId, String siteId,int pageNumber) {
        this.pageNumber=pageNumber;
        this.goodsId = goodsId;
        this.siteId = siteId;
        super.initSet("FindGoodEvaluateApi");
    }
    @Override
    public Observable getObservable(HttpService retrofit) {
        // Size and page go out as strings built by concatenation, so page 3 sends "8" and "3",
        // placed between goodsId and siteId.
        return retrofit.findGoodsEvaluate(goodsId, pageSize + "",pageNumber+"",siteId);
    }
}
