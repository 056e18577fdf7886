/*
 * Request sent to a URL chosen by the caller. The constructor fixes that URL, and a generic dto is
 * set through setDto. getObservable converts the dto with JsonBinder.toJson, logs it, builds a
 * UTF-8 JSON RequestBody, and passes the URL and body together to HttpService.getBlueList.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class BleMacApi<T> extends ApiBean {


    private T dto;

    private String url;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public BleMacApi(String url) {
        this.url = url;
        super.initSet("BleMacApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        String s = JsonBinder.toJson(getDto());
        MyLog.e("", "服务器请求的参数registerApi==" + s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // The url is a separate argument, not part of the body, so two instances built with
        // different URLs can send the same dto.
        return httpService.getBlueList(url, body);
    }
}
