/*
 * Queries isUploadFace on HttpService for the member id passed to the constructor. It extends
 * BaseApi.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.BaseApi;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class IsUploadFaceApi extends BaseApi {
    private String memberId;

    public IsUploadFaceApi(String memberId) {
        this.memberId = memberId;
    }
    @Override
    public Observable getObservable(HttpService service) {
     return service.isUploadFace(memberId);
    }
}
