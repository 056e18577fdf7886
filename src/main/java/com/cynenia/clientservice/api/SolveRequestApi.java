/*
 * Posts a caller-supplied object as JSON to the SolveRequest service call. setDto stores the
 * object, and getObservable serializes it, logs it and wraps it in a UTF-8 JSON body.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class SolveRequestApi<T> extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public SolveRequestApi() {
        super.initSet("SolveRequestApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        // Serializing here means the body reflects the dto as it is when the request is built, not
        // as it was when it was set.
        String json = JsonBinder.toJson(getDto());
        MyLog.e("", "服务器请求的参数registerApi==" + json);

        return httpServer.SolveRequest(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }

}
