/*
 * Request that adds goods to the cart. It holds a generic dto set through setDto, and
 * getObservable is the only place that reads it. At that point the dto is converted with
 * JsonBinder.toJson, logged, wrapped in a UTF-8 JSON RequestBody and passed to
 * HttpService.addGoods.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class AddGoodsCartApi<T>  extends ApiBean {


    private T dto;

    public T getDto() {
        return dto;
    }

    public void setDto(T dto) {

        this.dto = dto;
    }

    public AddGoodsCartApi() {
        super.initSet("AddGoodsCartApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        String s = JsonBinder.toJson(getDto());
        MyLog.e("", "服务器请求的参数registerApi==" + s);
        return httpService.addGoods(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s));
    }
}
