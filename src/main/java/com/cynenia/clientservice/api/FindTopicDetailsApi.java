/*
 * Loads topic details with their comments page by page. The constructor fixes the topic and member
 * and sets the starting page and comment type. setPageNumber lets the same instance move to
 * another page or comment type, and each getObservable call sends page size 8 with the current
 * values to findTopicDetails.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class FindTopicDetailsApi extends ApiBean {
    private int pageSize = 8;
    private int pageNumber = 1;
    private String topicId;
    private String memberId;
    private String commentTypeId;

    public FindTopicDetailsApi(int pageNumber, String topicId, String memberId, String commentTypeId) {
        this.pageNumber = pageNumber;
        this.topicId = topicId;
        this.memberId = memberId;
        this.commentTypeId = commentTypeId;
        super.initSet("FindTopicDetailsApi");
    }

    /**
     * Page and comment type change together. Topic and member keep their constructor values, and
     * the new values are used on the next getObservable call.
     */
    public void setPageNumber(int pageNumber, String commentTypeId) {
        this.pageNumber = pageNumber;
        this.commentTypeId = commentTypeId;
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findTopicDetails(pageSize, pageNumber, topicId, memberId, commentTypeId);
    }
}
