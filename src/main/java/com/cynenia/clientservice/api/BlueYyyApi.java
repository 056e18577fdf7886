/*
 * Request whose generic dto, set through setDto, is read only when getObservable runs. It is
 * turned into JSON with JsonBinder.toJson, logged through MyLog, wrapped in an application/json;
 * charset=utf-8 RequestBody and passed to HttpService.getBlueYyy.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class BlueYyyApi<T> extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public BlueYyyApi() {
        super.initSet("BlueYyyApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        String s = JsonBinder.toJson(getDto());
        MyLog.e("", "服务器请求的参数registerApi==" + s);
        return httpService.getBlueYyy(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s));
    }


}
