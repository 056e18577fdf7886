/*
 * Creates an order at checkout by posting a caller-built JSON string to closeAccount; the string
 * is passed to MyLog.e and then sent as given.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * description：去结算生成订单
 * */
public class FindOrderCartApi extends ApiBean {
    private String jsonstr;

    public FindOrderCartApi(String jsonstr) {
        this.jsonstr=jsonstr;
        super.initSet("FindOrderCartApi");
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        MyLog.e("","服务器请求的参数registerApi=="+jsonstr);
        // The string is encoded as UTF-8 per the media type, and nothing here checks that it is
        // valid JSON.
        return retrofit.closeAccount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonstr ));
    }
}
