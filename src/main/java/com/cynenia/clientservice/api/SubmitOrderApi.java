/*
 * Submits an order from a JSON string that the caller built. The text is logged and sent as it is,
 * so its shape must already match what the SubmitOrder call accepts.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 提交订单
 */
public class SubmitOrderApi extends ApiBean {
    /**
     * This string is not checked or parsed here, and a null value makes RequestBody.create fail
     * when getObservable runs.
     */
    private String jsonstr;
    public SubmitOrderApi(String jsonstr) {
        this.jsonstr=jsonstr;
        super.initSet("SubmitOrderApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {

        MyLog.e("", "服务器请求的参数registerApi==" + jsonstr);
        return httpServer.SubmitOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr));
    }
}
