/*
 * Posts a caller-supplied object as JSON to the set-password call. Unlike most of the JSON apis
 * here, getObservable does not log the serialized body. setDto must be called first so that there
 * is an object to serialize.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class SettingPasswordApi<T> extends ApiBean {
    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {
        this.dto = dto;
    }

    public SettingPasswordApi() {
        super.initSet("SettingPasswordApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        String json = JsonBinder.toJson(getDto());
        return httpServer.settingPassword(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }

}
