/*
 * Loads one page of community posts. All seven query values come from the constructor and are
 * forwarded unchanged, with no defaults and no setters.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * description：用户圈子信息
 */
public class FindFriendCircleApi extends ApiBean {

    private int pageSize;
    private int pageNumber;
    private String id;
    private String siteId;
    /*siteId	String	小区Id
    commentType	String	评论类型 0：全部评论 1：获取会员评论数据 2：获取物业评论数据*/
    private String publishType;
    private String commentType;
    private String memberId;

    /**
     * The parameters are in the order findFriendCircle expects, so a pageSize of 0 or a null id
     * reaches the service as given.
     */
    public FindFriendCircleApi(int pageSize, int pageNumber, String id, String siteId, String publishType, String commentType, String memberId) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.siteId = siteId;
        this.id = id;
        this.publishType = publishType;
        this.commentType = commentType;
        this.memberId = memberId;
        super.initSet("FindFriendCircleApi");
    }

    @Override
    public Observable getObservable(HttpService retrofit) {
        return retrofit.findFriendCircle(pageSize, pageNumber, id, siteId, publishType, commentType, memberId);
    }
}
