/*
 * Posts an order that the caller has already serialized to JSON to the single-order submit call.
 * The string is logged and then sent unchanged.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class SinagleOrderApi extends ApiBean {
    /**
     * This value must not be null, because OkHttp's RequestBody.create reads the string's bytes
     * and fails on null.
     */
    private String jsonstr;
    public SinagleOrderApi(String jsonstr) {
        this.jsonstr=jsonstr;
        super.initSet("SinagleOrderApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {

        MyLog.e("", "服务器请求的参数registerApi==" + jsonstr);
        return httpServer.SubmitSingleOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr));
    }
}
