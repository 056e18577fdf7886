/*
 * Submits a meeting room application by posting the ReserveMeetingE given to the constructor as a
 * UTF-8 JSON body when getObservable runs.
 */
package com.cynenia.clientservice.api;

import com.cynenia.clientservice.bean.ReserveMeetingE;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ReserveMeetingSubmitApi extends ApiBean {

    private ReserveMeetingE reserveMeetingE;

    public ReserveMeetingSubmitApi(ReserveMeetingE reserveMeetingE) {
        this.reserveMeetingE = reserveMeetingE;
        super.initSet("ReserveMeetingSubmitApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        // The object becomes JSON only at this point, so edits made to it after construction are
        // included, and the logged text is exactly the text that is sent.
        String json = JsonBinder.toJson(reserveMeetingE);
        MyLog.e("", "服务器请求的参数registerApi==" + json);
        return httpServer.saveMeetingRoomApply(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
