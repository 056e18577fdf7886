/*
 * Passes the type given to the constructor straight to the downloadApk service call and returns
 * that call's Observable.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 版本更新
 */
public class UpdataApk extends ApiBean {
    private String type;
    public UpdataApk(String type) {
        this.type=type;
        super.initSet("UpdataApk");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        return httpServer.downloadApk(type);
    }
}
