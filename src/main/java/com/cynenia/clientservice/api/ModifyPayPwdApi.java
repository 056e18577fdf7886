/*
 * Sets or changes a member's payment password. The constructor builds a JSON object from its three
 * arguments with Gson, and getObservable posts that string as a UTF-8 application/json body to
 * editPayPwd.
 */
package com.cynenia.clientservice.api;

import com.google.gson.Gson;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 设置和修改支付密码
 */
public class ModifyPayPwdApi extends ApiBean {
    private String parameter;

    /**
     * The first parameter is stored under "password2" and the second under "password", so callers
     * must pass them in that order.
     */
    public ModifyPayPwdApi(String password2, String password, String memberId) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        map.put("password2", password2);
        map.put("memberId", memberId);
        // The JSON is built once here, so the request body stays fixed for the life of the
        // instance.
        this.parameter = gson.toJson(map);
        super.initSet("ModifyPayPwdApi");
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.editPayPwd(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parameter));
    }
}
