/*
 * Request that sends an address as JSON. The generic dto must be set through setDto before
 * getObservable runs, because it is read only there. It is converted with JsonBinder.toJson,
 * logged through MyLog, wrapped in a RequestBody and passed to HttpService.AddAddress.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class AddAddressApi<T> extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public AddAddressApi() {
        super.initSet("AddAddressApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        String s = JsonBinder.toJson(getDto());
        MyLog.e("", "服务器请求的参数registerApi==" + s);
        // The body is typed application/json; charset=utf-8, so the string is sent as UTF-8 bytes.
        return httpService.AddAddress(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s));
    }
}
