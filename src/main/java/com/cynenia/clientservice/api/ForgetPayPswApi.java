/*
 * Sends a forgotten payment password request whose body is a caller-supplied DTO. setDto must run
 * before getObservable, which serializes the DTO with JsonBinder. The JSON is wrapped in a UTF-8
 * application/json RequestBody and posted through forgetPassword.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 忘记支付密码
 */

public class ForgetPayPswApi<T> extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public ForgetPayPswApi() {
        super.initSet("ForgetPayPswApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        // The DTO is read and serialized on every call, so whatever setDto stored last is what
        // gets sent.
        String json = JsonBinder.toJson(getDto());
        MyLog.e("", "服务器请求的参数registerApi");
        return service.forgetPassword(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
