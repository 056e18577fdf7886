/*
 * Posts a password change from a caller-set DTO. getObservable serializes the DTO with JsonBinder
 * into a UTF-8 application/json body and sends it to editPassword, so setDto must be called first.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ModifyPswApi<T> extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public ModifyPswApi() {
        super.initSet("ModifyPswApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        String json = JsonBinder.toJson(getDto());
        MyLog.e("", "服务器请求的参数registerApi");
        return service.editPassword(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
