/*
 * Holds an id and a code given at construction and, when the network layer asks for its request,
 * passes both unchanged to HttpService.ValidSMS.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

//短信验证接口
public class ValidSMSApi extends ApiBean {
    private String id;
    private String code;
    public ValidSMSApi(String id , String code){
        this.id = id;
        this.code = code;
        super.initSet("ValidSMSApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.ValidSMS(id , code);
    }
}
