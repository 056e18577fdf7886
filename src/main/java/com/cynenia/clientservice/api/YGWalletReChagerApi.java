/*
 * Turns the DTO set through setDto into JSON with JsonBinder when getObservable runs, logs the
 * JSON, and posts it as a UTF-8 JSON body to HttpService.rechargePayType.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class YGWalletReChagerApi<T> extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public YGWalletReChagerApi(){
        super.initSet("YGWalletReChagerApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        // Serialization happens on every call, so the DTO must be set before the request is built,
        // and later changes to it are sent on the next request.
        String json = JsonBinder.toJson(getDto());
        MyLog.e("","服务器请求的参数registerApi=="+json);
        return service.rechargePayType(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
