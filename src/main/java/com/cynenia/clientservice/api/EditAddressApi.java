/*
 * Request whose generic dto is set through setDto and read only in getObservable. There it is
 * converted with JsonBinder.toJson, logged through MyLog, wrapped in an application/json;
 * charset=utf-8 RequestBody and passed to HttpService.AddAddress.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class EditAddressApi<T> extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public EditAddressApi() {
        super.initSet("AddAddressApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        String s = JsonBinder.toJson(getDto());
        MyLog.e("", "服务器请求的参数registerApi==" + s);
        return httpService.AddAddress(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s));
    }
}
