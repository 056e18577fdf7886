/*
 * Request whose four values are fixed at construction: id, member id, site id and comment type.
 * getObservable forwards them in that order to HttpService.delCommentInfo, with no checks on any
 * of them.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class DeleteReplyApi extends ApiBean {
    private String id;
    private String memberId;
    private String siteId;
    private String commentType;

    public DeleteReplyApi(String id, String memberId, String siteId, String commentType) {
        this.id = id;
        this.memberId = memberId;
        this.siteId = siteId;
        this.commentType = commentType;
        super.initSet("DeleteReplyApi");
    }

    @Override
    public Observable getObservable(HttpService httpService) {
        return httpService.delCommentInfo(this.id, this.memberId, this.siteId, this.commentType);
    }
}
