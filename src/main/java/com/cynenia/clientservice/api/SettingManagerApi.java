/*
 * Posts a SettingManagerE object as JSON to the contacts power change call. The object is
 * serialized and logged only when getObservable runs.
 */
package com.cynenia.clientservice.api;

import com.cynenia.clientservice.bean.SettingManagerE;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 人员管理员设置
 */
public class SettingManagerApi extends ApiBean {
    /**
     * Kept by reference, so edits made to this object before getObservable still reach the
     * request.
     */
    private SettingManagerE settingManagerE;
    public SettingManagerApi(SettingManagerE settingManagerE) {
        this.settingManagerE=settingManagerE;
        super.initSet("SettingManagerApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        String json = JsonBinder.toJson(settingManagerE);
        MyLog.e("", "服务器请求的参数registerApi==" + json);

        return httpServer.changeContactsPower(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
