/*
 * Keeps the code passed to its constructor and hands it as it is to HttpService.sendWxCode when
 * the network layer asks for an Observable.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

//微信code
public class WxCodeAip extends ApiBean {
    private String code;

    public WxCodeAip(String code){
        this.code=code;
        super.initSet("WxCodeAip");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.sendWxCode(code);
    }
}
