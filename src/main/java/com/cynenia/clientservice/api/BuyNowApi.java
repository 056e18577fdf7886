/*
 * Request that sends a purchase body. The body is a JSON string the caller has already built and
 * stores through setDto. getObservable logs that string, wraps it unchanged in a UTF-8 JSON
 * RequestBody and passes it to HttpService.BuyNow.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class BuyNowApi<T> extends ApiBean {
    private String dto;

    public String getDto() {
        return dto;
    }

    public void setDto(String dto) {
        this.dto = dto;
    }

    public BuyNowApi() {
        super.initSet("BuyNowApi");
    }

    /**
     * Call setDto first; a null dto cannot be turned into a RequestBody.
     */
    @Override
    public Observable getObservable(HttpService httpService) {
        MyLog.e("", "服务器请求的参数registerApi==" + dto);
        return httpService.BuyNow(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dto));
    }
}
