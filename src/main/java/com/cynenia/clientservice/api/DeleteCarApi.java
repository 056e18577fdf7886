/*
 * Request that deletes cart items. The generic dto is set through setDto and read only when
 * getObservable runs. It is converted with JsonBinder.toJson, logged through MyLog, wrapped in a
 * UTF-8 JSON RequestBody and passed to HttpService.delCar.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class DeleteCarApi<T>  extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public DeleteCarApi() {
        super.initSet("DeleteCarApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        String s = JsonBinder.toJson(getDto());
        MyLog.e("", "服务器请求的参数registerApi==" + s);
        return httpService.delCar(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s));
    }
}
