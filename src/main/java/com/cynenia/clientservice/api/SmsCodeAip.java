/*
 * Asks the service to send an SMS code by passing the constructor's code value straight to
 * sendSmsCode.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class SmsCodeAip extends ApiBean {
    private String code;
    public SmsCodeAip(String code) {
        this.code=code;
        super.initSet("SmsCodeAip");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {
        return httpServer.sendSmsCode(code);
    }
}
