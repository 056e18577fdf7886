/*
 * Sends visitor information that the caller has already encoded as a JSON string. setDto stores
 * the string, and getObservable posts it unchanged to SubmitVisitor.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 提交访客信息
 * */
public class SubmitVisiteApi extends ApiBean {
    private String dto;

    public String getDto() {
        return dto;
    }

    public void setDto(String dto) {
        this.dto = dto;
    }

    public SubmitVisiteApi() {
        super.initSet("SubmitVisiteApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {

        // A null dto, which happens when setDto is skipped, makes RequestBody.create throw before
        // any request exists.
        return httpServer.SubmitVisitor(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dto));
    }
}
