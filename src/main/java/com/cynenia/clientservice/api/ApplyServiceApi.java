/*
 * Request that posts a JSON string the caller has already built. The constructor stores the
 * string. getObservable logs it, wraps it unchanged in an application/json RequestBody and passes
 * it to the single-argument HttpService.findActivitiesList overload.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ApplyServiceApi extends ApiBean {

    private String jsonstr;

    /**
     * jsonstr is sent exactly as given, with no serialization step here.
     */
    public ApplyServiceApi(String jsonstr) {
        this.jsonstr = jsonstr;
        super.initSet("ApplyServiceApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        MyLog.e("", "服务器请求的参数registerApi==" + jsonstr);
        return httpService.findActivitiesList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr));
    }
}
