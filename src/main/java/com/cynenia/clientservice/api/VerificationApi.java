/*
 * Wraps a DTO of any type and turns it into a JSON POST body for HttpService.verificationApi when
 * the request is built, so setDto must be called before getObservable.
 */
package com.cynenia.clientservice.api;

import com.google.gson.Gson;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

//身份验证
public class VerificationApi<T> extends ApiBean {
    private T dto;
    public VerificationApi(){
        super.initSet("VerificationApi");
    }
    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    @Override
    public Observable getObservable(HttpService service) {
        // Gson serializes at request time, so later setDto changes are picked up, and a dto that
        // was never set becomes the JSON text null.
        String json = new Gson().toJson(getDto());
        return service.verificationApi(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
