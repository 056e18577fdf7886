/*
 * Pages through a member's wallet records. The member id is fixed at construction and
 * setPageNumber moves the page. Each getObservable call sends page size 8, the current page and
 * the member id to findWalletList.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

public class FindWalletListApi extends ApiBean {
    private int pageSize = 8;
    private int pageNumber = 1;
    private String memberId;

    public FindWalletListApi(String memberId) {
        this.memberId = memberId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public Observable getObservable(HttpService service) {
        return service.findWalletList(pageSize, pageNumber, memberId);
    }
}
