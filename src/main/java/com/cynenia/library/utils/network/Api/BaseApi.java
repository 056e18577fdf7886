/*
 * The request object for HttpManager. A subclass's getObservable picks the HttpService call.
 * mothed travels with the request into onError and onNext, and HttpManager stores the parsed outer
 * response in baseResulte. baseUrlh5 is passed through ServerConfig.url when the class loads,
 * while HttpManager passes baseUrl through it again on every request.
 */
package com.cynenia.library.utils.network.Api;

import com.cynenia.library.utils.network.HttpService;
import com.cynenia.library.utils.network.ServerConfig;

import rx.Observable;

/**
 * 请求对象的基类：由 getObservable 选 HttpService 的接口，HttpManager 发出后把外层结果放进
 * baseResulte，并以 mothed 为名回调。
 */
public abstract class BaseApi {

    /**
     * 接口服务器地址
     */
    public static String baseUrl = ServerConfig.url("http://203.0.113.10:8082/v2/");

    /**
     * H5 页面地址（调用处自己加 "/路径"）
     */
    public static String baseUrlh5 = ServerConfig.url("http://203.0.113.10:8110/v2");

    /**
     * Stays null unless set, and HttpManager passes it unchanged to onError and onNext.
     */
    private String mothed;

    /**
     * null until a response arrives, and it stays null if the body could not be parsed.
     */
    private BaseResultEntity baseResulte;

    public abstract Observable getObservable(HttpService httpService);

    public String getMothed() {
        return mothed;
    }

    public void setMothed(String mothed) {
        this.mothed = mothed;
    }

    public BaseResultEntity getBaseResulte() {
        return baseResulte;
    }

    public void setBaseResulte(BaseResultEntity baseResulte) {
        this.baseResulte = baseResulte;
    }
}
