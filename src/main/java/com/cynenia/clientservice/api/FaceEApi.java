/*
 * Posts a caller-built JSON string to the bodyCollection endpoint; the string comes from the
 * constructor or setJsonstr and is read only when getObservable builds the request body.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * description：用户人脸信息录入
 */
public class FaceEApi extends ApiBean {
    private String jsonstr;

    public FaceEApi(String jsonstr) {
        this.jsonstr=jsonstr;
        super.initSet("FaceEApi");
    }

    public String getJsonstr() {
        return jsonstr;
    }

    public void setJsonstr(String jsonstr) {
        this.jsonstr = jsonstr;
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        MyLog.e("","服务器请求的参数registerApi=="+jsonstr);
        // The media type names UTF-8, so OkHttp encodes the string as UTF-8; the text is not
        // parsed or checked here.
        return retrofit.bodyCollection(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonstr ));
    }
}
