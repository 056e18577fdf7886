/*
 * Request that submits user information as a JSON string the caller has already built. The string
 * is set through setDto. getObservable logs it, wraps it in a UTF-8 JSON RequestBody and passes it
 * to HttpService.SubmitUserInfo.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class BindUserInfoApi extends ApiBean {
    private String dto;

    public String getDto() {
        return dto;
    }

    public void setDto(String dto) {
        this.dto = dto;
    }

    public BindUserInfoApi() {
        super.initSet("BindUserInfoApi");
    }

    /**
     * setDto must come first; creating the RequestBody from a null string fails.
     */
    @Override
    public Observable getObservable(HttpService httpService) {
        MyLog.e("", "服务器请求的参数registerApi==" + dto);
        return httpService.SubmitUserInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dto));
    }
}
