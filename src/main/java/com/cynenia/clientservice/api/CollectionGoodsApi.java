/*
 * Request for a collection action whose body is a JSON string the caller has already built, stored
 * through setDto. getObservable logs it, wraps it unchanged in a UTF-8 JSON RequestBody and passes
 * it to HttpService.CollectionGoods.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class CollectionGoodsApi extends ApiBean {
    private String dto;

    public String getDto() {
        return dto;
    }

    public void setDto(String dto) {
        this.dto = dto;
    }

    public CollectionGoodsApi() {
        super.initSet("CollectionGoodsApi");
    }

    /**
     * A null dto fails when the RequestBody is created, so setDto must be called first.
     */
    @Override
    public Observable getObservable(HttpService httpService) {
        MyLog.e("", "服务器请求的参数registerApi==" + dto);
        return httpService.CollectionGoods(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dto));
    }
}
