/*
 * Fetches one push record's detail for a member through the findActivitiesList endpoint, sending
 * the record id and member id fixed at construction.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：查看推送记录详情
 */
public class FindPushRecordDetailsApi extends ApiBean {
    private String pushRecordId;
    private String memberId;


    public FindPushRecordDetailsApi(String pushRecordId, String memberId) {
        this.pushRecordId = pushRecordId;
        this.memberId = memberId;
        super.initSet("FindPushRecordDetailsApi");
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findActivitiesList(pushRecordId,memberId);
    }
}
