/*
 * Submits edited profile data. The ModifyPersonBean given to the constructor is serialized with
 * JsonBinder only when getObservable runs, then logged and posted as a UTF-8 application/json body
 * to modifyUserDetails. Changes made to the bean after construction are therefore included in the
 * request.
 */
package com.cynenia.clientservice.api;

import com.cynenia.clientservice.bean.ModifyPersonBean;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ModifyUserDetailsApi extends ApiBean {
    private ModifyPersonBean modifyInfoBean;
    public ModifyUserDetailsApi(ModifyPersonBean modifyInfoBean) {
        this.modifyInfoBean = modifyInfoBean;
        super.initSet("ModifyUserDetailsApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        String json = JsonBinder.toJson(modifyInfoBean);
        MyLog.e("", "服务器请求的参数registerApi==" + json);
        return service.modifyUserDetails(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
