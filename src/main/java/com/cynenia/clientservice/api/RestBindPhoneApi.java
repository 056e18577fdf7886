/*
 * Sends a RestPhoneE object as JSON to the user details update call. The object is stored at
 * construction and serialized only when getObservable runs.
 */
package com.cynenia.clientservice.api;

import com.cynenia.clientservice.bean.RestPhoneE;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class RestBindPhoneApi extends ApiBean {

    private RestPhoneE restPhoneE;

    public RestBindPhoneApi(RestPhoneE restPhoneE) {
        this.restPhoneE = restPhoneE;
        super.initSet("RestBindPhoneApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        String json = JsonBinder.toJson(restPhoneE);
        // Passes the full request JSON to MyLog.e before sending, so whatever the object holds
        // shows up in that output.
        MyLog.e("", "服务器请求的参数registerApi==" + json);

        return httpServer.modifyUserDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
