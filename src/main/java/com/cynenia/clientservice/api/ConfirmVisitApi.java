/*
 * Request object that sends a payload of any type as a JSON body to the service's confirmVisit
 * call. setDto must be called before getObservable, because the DTO is serialized only at that
 * point.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ConfirmVisitApi<T> extends ApiBean {

    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public ConfirmVisitApi() {
        // Registers this request's name with ApiBean.
        super.initSet("ConfirmVisitApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        // JsonBinder serializes whatever DTO is set at call time.
        String json = JsonBinder.toJson(getDto());
        MyLog.e("","服务器请求的参数registerApi=="+json);
        // Wraps the JSON in a body marked as UTF-8 application/json and returns the service's
        // Observable.
        return service.confirmVisit(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json));
    }
}
