/*
 * Serializes the DTO given through setDto with JsonBinder each time the request is built, logs
 * that JSON, and sends it as a JSON body to HttpService.saveCompanyAttendance.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class WorkTimeApi<T> extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public WorkTimeApi(){
        super.initSet("WorkTimeApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        String json = JsonBinder.toJson(getDto());
        MyLog.e("","服务器请求的参数registerApi=="+json);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8 bytes.
        return service.saveCompanyAttendance(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
