/*
 * Submits payment method data given as a ready-made JSON string. The constructor stores it
 * unchanged, and getObservable logs it and posts it as a UTF-8 application/json body to PayWay. No
 * serialization step happens here.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class PayWayApi extends ApiBean {
    private String jsonstr;

    public PayWayApi(String jsonstr) {
        this.jsonstr = jsonstr;
        super.initSet("FindOrderCartApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        MyLog.e("", "服务器请求的参数registerApi==" + jsonstr);
        return service.PayWay(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr));
    }
}
