/*
 * Submits an address change from a caller-set DTO. On each getObservable call the DTO is
 * serialized by JsonBinder, logged, and posted as a UTF-8 application/json body to ModifyAddress.
 * setDto must come first.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ModifyAddressApi<T> extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public ModifyAddressApi() {
        super.initSet("ModifyAddressApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        String json = JsonBinder.toJson(getDto());
        MyLog.e("", "服务器请求的参数registerApi==" + json);
        return service.ModifyAddress(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
