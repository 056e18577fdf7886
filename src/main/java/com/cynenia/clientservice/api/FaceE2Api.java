/*
 * Sends a face-enrollment payload of any type T as a JSON body to the faceCollection endpoint.
 * Callers set the DTO with setDto before getObservable. getObservable serializes the DTO with Gson
 * at that moment, so the DTO's state at the call is what gets sent.
 */
package com.cynenia.clientservice.api;

import com.google.gson.Gson;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * description：用户人脸信息录入
 */
public class FaceE2Api<T> extends ApiBean {

    private T dto;
    public FaceE2Api() {
        super.initSet("FaceE2Api");
    }

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        // If no DTO was set, Gson turns null into the text "null", and that text becomes the
        // request body.
        String jsonStr=new Gson().toJson(getDto());
        MyLog.e("","服务器请求的参数FaceE2Api=="+jsonStr);

        return retrofit.faceCollection(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonStr ));
    }
}
