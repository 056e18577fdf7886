/*
 * Fetches a member's wallet by passing the member id given to the constructor to
 * HttpService.findWallet.
 */
package com.cynenia.clientservice.api;

import com.cynenia.library.utils.network.Api.ApiBean;
import com.cynenia.library.utils.network.HttpService;

import rx.Observable;

/**
 * 我的钱包接口
 */

public class MyWalletApi extends ApiBean {
    private String memberId;
    public MyWalletApi(String memberId) {
        this.memberId = memberId;
        super.initSet("MyWalletApi");
    }
    @Override
    public Observable getObservable(HttpService service) {
        return service.findWallet(memberId);
    }
}
