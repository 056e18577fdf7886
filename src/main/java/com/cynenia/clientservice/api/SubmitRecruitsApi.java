/*
 * Posts a ready-made JSON string, set through setDto, to the SubmitRecruits call without logging
 * it or serializing it again.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class SubmitRecruitsApi extends ApiBean {
    private String dto;

    public String getDto() {
        return dto;
    }

    public void setDto(String dto) {
        this.dto = dto;
    }

    public SubmitRecruitsApi() {
        super.initSet("SubmitRecruitsApi");
    }

    @Override
    public Observable getObservable(HttpService httpServer) {

        // dto must be set first, because a null string makes RequestBody.create throw.
        return httpServer.SubmitRecruits(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dto));
    }
}
