/*
 * Fetches one job posting's details by its recruitmentId, which is set once in the constructor and
 * forwarded unchanged.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：获取招聘详情
 */
public class FindRecruitmentDetailsApi extends ApiBean {
    private String recruitmentId;

    public FindRecruitmentDetailsApi(String recruitmentId) {
        this.recruitmentId = recruitmentId;
        super.initSet("FindRecruitmentDetailsApi");
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findRecruitmentDetails(recruitmentId);
    }
}
